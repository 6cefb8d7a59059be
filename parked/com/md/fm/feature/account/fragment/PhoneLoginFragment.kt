package com.md.fm.feature.account.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.md.fm.feature.account.databinding.FragmentPhoneLoginBinding
import com.md.fm.feature.account.viewmodel.PhoneLoginViewModel
import com.md.fm.feature.account.viewmodel.SelectAreaViewModel
import dagger.hilt.android.AndroidEntryPoint
import utils.StringUtils
import com.md.fm.feature.account.widget.CodeCountDownTimer
import com.md.fm.feature.account.widget.bindClearIcon
import com.md.fm.feature.account.widget.bindPasswordToggle

/**
 * 手机号登录页
 */
@AndroidEntryPoint
class PhoneLoginFragment : Hilt_PhoneLoginFragment<FragmentPhoneLoginBinding>() {

    override val viewModel: PhoneLoginViewModel by viewModels()
    private val selectAreaViewModel: SelectAreaViewModel by activityViewModels()
    var countDownTimer: CodeCountDownTimer? = null

    override fun createBinding(): ViewBinding =
        FragmentPhoneLoginBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentPhoneLoginBinding

    override fun initView() {
        viewModel.loginSuccess.observe(this) { success ->
            if (success) {
                requireActivity().finish()
            }
        }
        viewModel.codeSent.observe(this) { sent ->
            if (sent) {
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                }
                countDownTimer = CodeCountDownTimer(viewModel.countdownText, binding)
                countDownTimer?.start()
            }
        }
        selectAreaViewModel.observeSelection(this) { area ->
            val phoneLength = area.phoneValidator.length
            binding.phoneInput.etPhone.filters = arrayOf(InputFilter.LengthFilter(phoneLength))
        }
        viewModel.usePassword.observe(this) { usePassword ->
            binding.passwordInput.passwordLayout.isVisible = usePassword
            binding.codeInput.codeLayout.isVisible = !usePassword
            updateSubmitButton()
        }
        viewModel.phone.observe(this) { updateSubmitButton() }
        viewModel.verifyCode.observe(this) { updateSubmitButton() }
        viewModel.password.observe(this) { updateSubmitButton() }
        viewModel.agreementChecked.observe(this) { updateSubmitButton() }
    }

    override fun initArgs(bundle: Bundle?) {
        binding.btnPwdLogin.setOnClickListener {
            viewModel.usePassword.value = true
        }
        binding.btnVerifyCodeLogin.setOnClickListener {
            viewModel.usePassword.value = false
        }
        binding.phoneInput.btnAction.setOnClickListener { }
        binding.codeInput.btnSendCode.setOnClickListener {
            viewModel.sendVerifyCode()
        }
        binding.phoneInput.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.phone.value = s.toString()
            }
        })
        binding.phoneInput.etPhone.bindClearIcon(binding.phoneInput.ivClear)
        binding.codeInput.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.verifyCode.value = s.toString()
            }
        })
        binding.passwordInput.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.password.value = s.toString()
            }
        })
        binding.passwordInput.passwordInput.bindPasswordToggle(binding.passwordInput.eyeCheckBox)
        binding.agreeProtocol.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.agreementChecked.value = isChecked
        }
        binding.btnForgotPwd.setOnClickListener { }
        binding.btnLogin.setOnClickListener {
            viewModel.login()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
    }

    // 手机号和当前登录方式对应的输入项都已填写时，登录按钮才可用
    fun updateSubmitButton() {
        var requiredSatisfied = 0
        if (StringUtils.isNotEmpty(viewModel.phone.value)) {
            requiredSatisfied++
        }
        if (viewModel.usePassword.value == true && StringUtils.isNotEmpty(viewModel.verifyCode.value)) {
            requiredSatisfied++
        }
        if (viewModel.usePassword.value == false && StringUtils.isNotEmpty(viewModel.password.value)) {
            requiredSatisfied++
        }
        binding.btnLogin.isEnabled = requiredSatisfied == 2
    }
}
