/*
 * Leaderboard tab whose text form is just its title.
 */
package com.md.fm.core.data.model.bean

data class LeaderboardTabBean(
    var title: String? = null,
    var type:Int = 0,
) {

    /**
     * A null title yields "" rather than the text "null".
     */
    override fun toString(): String {
        return title ?: ""
    }
}
