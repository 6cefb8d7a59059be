/*
 * Ticks once a second, writing the formatted remaining time to the fragment's view model message,
 * and clears that message on finish.
 */
package com.md.fm.feature.account.fragment

import android.os.CountDownTimer
import app.util.TimeFormatter

class MineCountDownTimer(millisInFuture: Long, val fragment: MineFragment) : CountDownTimer(millisInFuture, 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.viewModel.message.value = TimeFormatter.formatDuration(millisUntilFinished, "", false)
    }

    override fun onFinish() {
        fragment.viewModel.message.value = ""
    }
}
