package com.md.fm.feature.account.fragment

import android.os.CountDownTimer
import utils.format

class MineCountDownTimer(millisInFuture: Long, val fragment: MineFragment) : CountDownTimer(millisInFuture, 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.viewModel.countDownText.value = millisUntilFinished.format("", false)
    }

    override fun onFinish() {
        fragment.viewModel.countDownText.value = ""
    }
}
