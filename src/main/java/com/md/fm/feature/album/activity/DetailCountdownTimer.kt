/*
 * Counts down in one-second ticks, writing the formatted remaining time into DetailActivity's
 * tvLimitCountdown and hiding groupLimit once the countdown ends.
 */
package com.md.fm.feature.album.activity

import android.os.CountDownTimer
import android.view.View
import app.util.TimeFormatter

class DetailCountdownTimer(
    millisInFuture: Long,
    val activity: DetailActivity,
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        activity.contentBinding.tvLimitCountdown.text = TimeFormatter.format(
            milliseconds = millisUntilFinished,
            separator = "",
            useLocalTimezone = true,
            totalLength = 24,
        )
    }

    override fun onFinish() {
        activity.contentBinding.groupLimit.visibility = View.GONE
    }
}
