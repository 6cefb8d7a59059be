/*
 * Counts down the player's sleep timer, writing the formatted time left into the view model's
 * timingText on each tick and the plain timing label when it ends.
 */
package com.md.fm.feature.album.activity

import android.os.CountDownTimer
import app.util.TimeFormatter
import com.md.fm.core.ui.ext.getStringById
import com.md.fm.feature.album.R

/**
 * The second value is passed to CountDownTimer as the total time in milliseconds, with ticks every
 * 1000 ms.
 */
class PlayerSleepTimer(second: Long, private val activity: PlayerActivity) : CountDownTimer(second, 1000) {
    override fun onFinish() {
        activity.viewModel.timingText.value = getStringById(R.string.timing)
    }

    override fun onTick(millisUntilFinished: Long) {
        val timeFormat = TimeFormatter.formatTime(millisUntilFinished)
        activity.viewModel.timingText.value = timeFormat
    }
}
