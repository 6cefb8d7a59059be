package com.md.fm.core.data.model.bean

/**
 * isSelect is declared outside the constructor, so equals, hashCode and copy ignore it.
 */
data class LeaderboardMenuBean(
    var title: String? = null,//标题
    var type: Int = 0,
) {
    /** Whether the menu shows this board as the chosen one. */
    var isSelect: Boolean = false

    /** The board's range type, which is its [type]. */
    val range_type: Int
        get() = type
}
