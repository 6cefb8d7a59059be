/*
 * Player setting with no fields beyond the shared id, title and value.
 */
package com.md.fm.core.data.model.bean

data class PlayerTimingBean (

    override var id: Int,
    override var title: String?,
    override var value: Any

): PlayerSettingBean
