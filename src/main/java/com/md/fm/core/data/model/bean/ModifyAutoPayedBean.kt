/*
 * Pairs a fixed status with a position that stays reassignable.
 */
package com.md.fm.core.data.model.bean

data class ModifyAutoPayedBean(
    val status: Int = 0,
    var position: Int = 0
)
