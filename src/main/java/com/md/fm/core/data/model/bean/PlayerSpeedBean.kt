/*
 * Player setting that adds an icon resource id, defaulting to 0.
 */
package com.md.fm.core.data.model.bean

data class PlayerSpeedBean (

    override var id: Int,
    override var title: String?,
    override var value: Any,

    var iconResId: Int = 0

): PlayerSettingBean
