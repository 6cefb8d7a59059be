/*
 * Screen for resetting a password with an e-mail code. Each text field writes into the view
 * model's LiveData, and observers on that data re-run validateInput, so the save button tracks
 * what is typed. When codeSent reports true it is handed to a callback, and resetSuccess goes to
 * another. onCodeSent restarts the countdown on the send button, and onDestroy stops it.
 */
package com.md.fm.feature.account.activity

import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.room.ActivityCallback
import androidx.room.HomeCallback
import com.md.fm.core.ui.ext.inflate
import com.md.fm.feature.account.databinding.ActivityResetPwdEmailBinding
import com.md.fm.feature.account.viewmodel.ResetPwdEmailViewModel
import com.md.fm.feature.account.widget.CodeCountDownTimer
import com.md.fm.feature.account.widget.bindPasswordToggle
import dagger.hilt.android.AndroidEntryPoint

/**
 * 通过邮箱验证码重设密码
 */
@AndroidEntryPoint
class ResetPwdEmailActivity : Hilt_ResetPwdEmailActivity() {

    override val contentBinding: ActivityResetPwdEmailBinding by inflate()
    override val viewModel: ResetPwdEmailViewModel by viewModels()
    var countDownTimer: CodeCountDownTimer? = null

    override fun initView() {
        contentBinding.etEmail.doAfterTextChanged { viewModel.email.value = it.toString() }
        contentBinding.codeInput.codeEditText.doAfterTextChanged { viewModel.code.value = it.toString() }
        contentBinding.pwdGroup.passwordInput.doAfterTextChanged { viewModel.password.value = it.toString() }
        contentBinding.pwdGroup.passwordInput.bindPasswordToggle(contentBinding.pwdGroup.eyeCheckBox)
        contentBinding.codeInput.sendCodeButton.setOnClickListener { viewModel.sendCode() }
        contentBinding.btnSave.setOnClickListener(AccountActionClickListener(this, 0))
        // With nothing typed yet, all three values are null or empty, so the save button starts
        // disabled before any observer fires.
        validateInput()
    }

    override fun initObservers() {
        viewModel.email.observe(this) { validateInput() }
        viewModel.code.observe(this) { validateInput() }
        viewModel.password.observe(this) { validateInput() }
        viewModel.codeSent.observe(this) { if (it) HomeCallback(this, 1).invoke(it) }
        viewModel.resetSuccess.observe(this) { ActivityCallback(this, 1).invoke(it) }
    }

    fun onCodeSent() {
        // Cancelling first keeps a second send from leaving two timers driving the same button.
        countDownTimer?.cancel()
        countDownTimer = CodeCountDownTimer(contentBinding.codeInput.sendCodeButton).start()
    }

    // 邮箱、验证码、新密码都已填写时，保存按钮才可用
    fun validateInput() {
        contentBinding.btnSave.isEnabled = !viewModel.email.value.isNullOrEmpty() &&
            !viewModel.code.value.isNullOrEmpty() && !viewModel.password.value.isNullOrEmpty()
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelCountDown()
    }
}
