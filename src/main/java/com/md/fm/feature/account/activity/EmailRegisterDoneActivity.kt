/*
 * The second step of e-mail registration. The e-mail and password arrive as intent extras, the
 * code typed here feeds the view model, and the send and confirm buttons plus the code, codeSent
 * and registerSuccess observers are handed to action objects built with this screen.
 */
package com.md.fm.feature.account.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.md.fm.core.ui.ext.inflate
import com.md.fm.feature.account.databinding.ActivityEmailCodeDoneBinding
import com.md.fm.feature.account.viewmodel.EmailRegisterViewModel
import com.md.fm.feature.account.widget.CodeCountDownTimer
import dagger.hilt.android.AndroidEntryPoint

/**
 * 邮箱注册第二步：填写邮箱收到的验证码，完成注册
 */
@AndroidEntryPoint
class EmailRegisterDoneActivity : Hilt_EmailRegisterDoneActivity() {

    override val contentBinding: ActivityEmailCodeDoneBinding by inflate()
    override val viewModel: EmailRegisterViewModel by viewModels()
    /**
     * Not assigned in this class; onDestroy cancels whatever timer it holds.
     */
    var countDownTimer: CodeCountDownTimer? = null

    override fun initParams(params: Bundle?) {
        // Extras "email" and "pwd" come from the first step. A missing extra leaves the value
        // null.
        viewModel.email.value = intent.getStringExtra("email")
        viewModel.password.value = intent.getStringExtra("pwd")
    }

    override fun initView() {
        // Starts disabled, before any code is typed.
        contentBinding.btnConfirm.isEnabled = false
        contentBinding.codeInput.codeEditText.doAfterTextChanged { viewModel.code.value = it.toString() }
        contentBinding.codeInput.sendCodeButton.setOnClickListener(AccountClickListener(this, 3))
        contentBinding.btnConfirm.setOnClickListener(EmailRegisterDoneOrRechargeDismissClickListener(this, 0))
    }

    override fun initObservers() {
        viewModel.code.observe(this, AccountEventAction(this, 0))
        viewModel.codeSent.observe(this, ResendTimerAndSheetAction(this, 0))
        viewModel.registerSuccess.observe(this, AccountViewBindingAction(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled after super so a running countdown stops with the screen.
        countDownTimer?.cancel()
    }
}
