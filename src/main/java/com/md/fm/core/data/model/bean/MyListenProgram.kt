/*
 * Holds one listening-history program, puts it under a day heading from its listen timestamp, and
 * derives a rounded-up play percentage that decides whether it counts as listened.
 */
package com.md.fm.core.data.model.bean

import android.text.format.DateUtils
import com.md.fm.core.common.widget.SectionItemDecoration.GhostTitleProvider

/**
 * @Description 听过声音
 */
data class MyListenProgram(
    val programId: Int = 0,
    val programName: String? = null,
    val albumId: Int = 0,
    val albumName: String? = null,
    val albumImg: String? = null,
    val albumIsOver: Int = 0,
    val albumSignType: Int = 0,
    val programDuration: Int = 0,
    val programPlayDuration: Float = 0f,
    val listenTimestamp: Long,
    val albumStatus: Int = 0,
    val albumStatusDes: String? = null,
    var selectType: Int = 0 // 是否选中
) : GhostTitleProvider {

    override val ghostTitle: String get() {
        return when {
            DateUtils.isToday(this.listenTimestamp) -> "今天"
            // Adding one day lands on today only when the listen happened yesterday.
            DateUtils.isToday(this.listenTimestamp + DateUtils.DAY_IN_MILLIS) -> "昨天"
            else -> "更早"
        }
    }

    /**
     * True only once the capped percentage reaches 100, so playing to or past the end counts.
     */
    val listened: Boolean
        get() = getProgress() == "100%"

    fun getProgress(): String? {
        if (this.programDuration <= 0) {
            return "0%"
        }
        // Rounds up when a whole remainder is left: 30.5 played of 60 gives 3050/60 = 50, plus 1
        // for remainder 50, so 51%.
        val percent =
            (this.programPlayDuration * 100 / this.programDuration).toInt() + if (((this.programPlayDuration * 100) % this.programDuration).toInt() > 0) 1 else 0
        return "${percent.coerceAtMost(100)}%"
    }

    companion object {
        const val UNSELECT = 0 // 未选中
        const val SELECT = 1 // 选中
    }
}
