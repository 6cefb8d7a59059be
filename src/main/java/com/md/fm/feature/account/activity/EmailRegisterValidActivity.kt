/*
 * The first step of e-mail registration: e-mail, password with an eye toggle, an image code and
 * the agreement checkbox. Every field writes into EmailRegisterViewModel, and each LiveData is
 * observed through its own callback object. updateSubmitButton gates the submit button on the
 * three text values, and initData loads the image code.
 */
package com.md.fm.feature.account.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.md.fm.core.ui.ext.inflate
import com.md.fm.feature.account.databinding.ActivityEmailRegisterValidBinding
import com.md.fm.feature.account.viewmodel.EmailRegisterViewModel
import com.md.fm.feature.account.widget.bindPasswordToggle
import dagger.hilt.android.AndroidEntryPoint

/**
 * 邮箱注册第一步：邮箱、密码、图形验证码
 */
@AndroidEntryPoint
class EmailRegisterValidActivity : Hilt_EmailRegisterValidActivity() {

    override val contentBinding: ActivityEmailRegisterValidBinding by inflate()
    override val viewModel: EmailRegisterViewModel by viewModels()

    override fun initView() {
        contentBinding.etEmail.doAfterTextChanged { viewModel.email.value = it.toString() }
        contentBinding.pwdGroup.passwordInput.doAfterTextChanged { viewModel.password.value = it.toString() }
        contentBinding.pwdGroup.passwordInput.bindPasswordToggle(contentBinding.pwdGroup.eyeCheckBox)
        contentBinding.imageCodeInput.codeInput.doAfterTextChanged { viewModel.code.value = it.toString() }
        contentBinding.imageCodeInput.sendCodeButton.setOnClickListener(EmailRegisterValidSendClickListener(this))
        contentBinding.cbAgreeGroup.protocolCheckBox.setOnCheckedChangeListener(EmailRegisterValidCheckedListener(this))
        contentBinding.btnLogin.setOnClickListener(DispatchClickListener(this, 0))
        // Run once so the button starts disabled while the fields are empty.
        updateSubmitButton()
    }

    override fun initObservers() {
        // The e-mail and the code share one callback type, each call with a new instance.
        viewModel.email.observe(this) { EmailRegisterValidCallback(this).invoke(it) }
        viewModel.password.observe(this) { PurchaseResultCallback(this, 0).invoke(it) }
        viewModel.code.observe(this) { EmailRegisterValidCallback(this).invoke(it) }
        viewModel.checked.observe(this) { EmailRegisterRetryCallback(this).invoke(it) }
        viewModel.imageCode.observe(this) { LoginPageCallback(this, 0).invoke(it) }
        viewModel.registerSuccess.observe(this) { EmailRegisterCallback(this, 0).invoke(it) }
    }

    override fun initData() {
        // The image code loads when data loading starts, so one is shown before the user types.
        viewModel.loadImageCode(false)
    }

    // 邮箱、密码、图形验证码都已填写时，提交按钮才可用
    fun updateSubmitButton() {
        // The agreement checkbox plays no part here: with e-mail and password filled but the code
        // empty, the button stays disabled.
        contentBinding.btnLogin.isEnabled = !viewModel.email.value.isNullOrEmpty() &&
            !viewModel.password.value.isNullOrEmpty() && !viewModel.code.value.isNullOrEmpty()
    }
}
