/*
 * Counts down once per second, writing the formatted remaining time into the purchase fragment's
 * label, and hides the limited-time group when done.
 */
package com.md.fm.feature.album.fragment

import android.os.CountDownTimer
import android.view.View
import app.util.TimeFormatter

class PlayerPurchaseCountdownTimer(millisInFuture: Long, val fragment: PlayerPurchaseFragment) : CountDownTimer(
    millisInFuture, 1000L
) {
    override fun onTick(millisUntilFinished: Long) {
        val formattedTime = TimeFormatter.formatCountdown(millisUntilFinished, "", true, 24)
        fragment.binding!!.limitTimeText.text = formattedTime
    }
    override fun onFinish() {
        // The binding must still exist when the timer ends, or this throws.
        fragment.binding!!.groupLimit.visibility = View.GONE
    }
}
