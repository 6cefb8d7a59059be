/*
 * Lists the ways a sleep timer can stop playback; CountdownMode reports its full millis as
 * remainingMillis.
 */
package com.md.fm.core.player.media

/** 定时关闭的方式 */
sealed class TimingMode {
    /** 倒计时 [millis] 毫秒后停止播放 */
    class CountdownMode(val millis: Long) : TimingMode() {
        val remainingMillis: Long
            get() = millis
    }

    /** 播完 [count] 集后停止播放 */
    class EpisodeCountOption(val count: Int, val label: String) : TimingMode()

    object NoTimingOption : TimingMode()
}
