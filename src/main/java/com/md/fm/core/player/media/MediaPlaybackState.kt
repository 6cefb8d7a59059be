/*
 * Holds the sleep-timer state shared by the player. playerTiming keeps the chosen option.
 * TimingCountDownTimer stores the remaining time in MmkvStore on each tick and pauses through
 * playingListener when it finishes. endedProgramIds counts programs finished under an
 * episode-count mode. timingOver clears that count and resets the option to no timing.
 */
package com.md.fm.core.player.media

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.manager.MmkvStore
import com.md.fm.core.data.model.bean.PlayerTimingBean

/** 定时关闭的状态：所选的定时方式、倒计时、定时后已播完的节目 */
object MediaPlaybackState {

    /** 所选的定时项，其 value 是 [TimingMode] */
    val playerTiming = MutableLiveData<PlayerTimingBean?>()

    /**
     * Null when no option is chosen or when the chosen value is not a TimingMode.
     */
    val timingMode: TimingMode?
        get() = playerTiming.value?.value as? TimingMode

    /** 定时后已播完的节目id */
    val endedProgramIds = mutableListOf<Int>()

    var timer: CountDownTimer? = null

    /** 播放中时由 MusicService 设置，暂停时为 null */
    var playingListener: MusicService.PlayingListener? = null

    /**
     * True only while a playing listener is set and the current program has this id.
     */
    fun isPlayingCurrentProgram(programId: Int): Boolean =
        playingListener != null && PlayerManager.programDetail.value?.id == programId

    /** 倒计时：每秒记下剩余时间，到时暂停播放 */
    class TimingCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            MmkvStore.putValue("key_player_timing", millisUntilFinished)
        }

        override fun onFinish() {
            // Storing 0 marks that no time remains, before playback is paused.
            MmkvStore.putValue("key_player_timing", 0L)
            playingListener?.pause()
            timingOver()
        }
    }

    /** 定时已到：定时回到不开启（如同选了"不开启"） */
    fun timingOver() {
        endedProgramIds.clear()
        // Setting playerTiming notifies MusicService's timingObserver, which passes the new mode
        // on to its view model.
        playerTiming.value = PlayerTimingBean(0, "不开启", TimingMode.NoTimingOption)
    }
}
