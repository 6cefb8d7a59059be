/*
 * Immutable id and name pair, defaulting to 0 and "".
 */
package com.md.fm.core.data.model.bean

data class MatchItem(
    val id: Int = 0,
    val name:String = ""
)
