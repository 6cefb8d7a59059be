package com.md.fm.feature.account.widget

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Resend countdown of a verification-code button: disables the view and shows the seconds left,
 * then gives the view back its text and enables it.
 */
class CodeCountDownTimer(private val view: TextView? = null) {

    /**
     * Captured once at construction; onFinish restores this text, not one set later.
     */
    private val text: CharSequence? = view?.text
    private var timer: CountDownTimer? = null

    fun start(): CodeCountDownTimer = setTimeLengthAndStart(60) {}

    fun setTimeLengthAndStart(seconds: Int, onTick: (Int) -> Unit): CodeCountDownTimer {
        // A restart cancels the running timer so two timers never write the view.
        timer?.cancel()
        view?.isEnabled = false
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: 59001 ms left gives (59001 + 999) / 1000 = 60, so the first tick
                // shows the full length.
                val left = ((millisUntilFinished + 999) / 1000).toInt()
                view?.text = "${left}s"
                onTick(left)
            }

            override fun onFinish() {
                view?.text = text
                view?.isEnabled = true
                onTick(0)
            }
        }.start()
        return this
    }

    /**
     * Cancelling skips onFinish, so the view stays disabled showing its last count.
     */
    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
