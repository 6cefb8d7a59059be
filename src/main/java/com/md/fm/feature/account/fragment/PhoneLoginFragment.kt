/*
 * Runs a phone-number login screen that switches between password and verification-code sign-in.
 * Text fields and the agreement checkbox push their values into PhoneLoginViewModel LiveData, and
 * observers on that data re-run updateSubmitButton, so the login button follows the input. The
 * area code comes from an activity-scoped view model and is passed to phoneLogin on submit. A
 * fresh countdown starts each time the view model reports a sent code, and a successful login
 * finishes the host activity.
 */
package com.md.fm.feature.account.fragment

import com.md.fm.feature.account.activity.AccountActionClickListener2
import com.md.fm.feature.account.activity.AccountClickListener
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.md.fm.feature.account.databinding.FragmentPhoneLoginBinding
import com.md.fm.feature.account.viewmodel.PhoneLoginViewModel
import com.md.fm.feature.account.viewmodel.SelectAreaViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.feature.account.widget.CodeCountDownTimer
import com.md.fm.feature.account.widget.bindClearIcon
import com.md.fm.feature.account.widget.bindPasswordToggle

/**
 * 手机号登录页
 */
@AndroidEntryPoint
class PhoneLoginFragment : Hilt_PhoneLoginFragment<FragmentPhoneLoginBinding>() {

    override val viewModel: PhoneLoginViewModel by viewModels()
    /**
     * Scoped to the activity, so an area chosen elsewhere in the same activity reaches this
     * fragment.
     */
    val selectAreaViewModel: SelectAreaViewModel by activityViewModels()
    /**
     * Kept so a running timer can be cancelled before a new one starts and when the view is
     * destroyed.
     */
    var countDownTimer: CodeCountDownTimer? = null

    /**
     * Calls the generated static inflate(LayoutInflater) by reflection, which is why the receiver
     * passed to invoke is null.
     */
    override fun createBinding(): FragmentPhoneLoginBinding =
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
                // Cancels any countdown still running so two timers never drive the same send
                // button.
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                }
                countDownTimer = CodeCountDownTimer(binding.codeInput.sendCodeButton)
                countDownTimer?.start()
            }
        }
        selectAreaViewModel.observeSelection(this) { area ->
            binding.phoneInput.tvAreaCode.text = area
        }
        // Shows only the input for the chosen method and re-checks the button, because the
        // required field changes with the mode.
        viewModel.usePassword.observe(this) { usePassword ->
            binding.passwordInput.container.isVisible = usePassword
            binding.codeInput.containerLayout.isVisible = !usePassword
            updateSubmitButton()
        }
        // Any change to an input re-checks whether login can be submitted.
        viewModel.phone.observe(this) { updateSubmitButton() }
        viewModel.verifyCode.observe(this) { updateSubmitButton() }
        viewModel.password.observe(this) { updateSubmitButton() }
        viewModel.agreementChecked.observe(this) { updateSubmitButton() }
    }

    override fun initArgs(bundle: Bundle?) {
        binding.btnPwdLogin.setOnClickListener {
            // Only the LiveData is set here; the usePassword observer swaps the visible inputs.
            viewModel.usePassword.value = true
        }
        binding.btnVerifyCodeLogin.setOnClickListener {
            viewModel.usePassword.value = false
        }
        binding.phoneInput.btnAction.setOnClickListener(AccountActionClickListener2(this, 1))
        binding.codeInput.sendCodeButton.setOnClickListener(AccountClickListener(this, 4))
        binding.phoneInput.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Mirrors each edit into the view model, whose observer then re-checks the login
                // button.
                viewModel.phone.value = s.toString()
            }
        })
        binding.phoneInput.etPhone.bindClearIcon(binding.phoneInput.ivClear)
        binding.codeInput.codeEditText.addTextChangedListener(object : TextWatcher {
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
        binding.agreeProtocol.protocolCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.agreementChecked.value = isChecked
        }
        binding.btnForgotPwd.setOnClickListener(SheetOrDismissClickListener(this, 0))
        binding.btnLogin.setOnClickListener {
            // Sends the area code currently held by the activity-scoped selection model along with
            // the login request.
            viewModel.phoneLogin(selectAreaViewModel.selectedCode)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so it does not keep ticking after the view is gone.
        countDownTimer?.cancel()
    }

    // 手机号和当前登录方式对应的输入项都已填写时，登录按钮才可用
    fun updateSubmitButton() {
        // Counts the phone plus the one field the current mode needs. Both mode checks can never
        // pass together, so 2 means both are filled. For example, with a phone set, usePassword
        // true and an empty password the count is 1 and the button stays disabled. If usePassword
        // is null, neither mode check passes and the button stays off.
        var requiredSatisfied = 0
        if (!viewModel.phone.value.isNullOrEmpty()) {
            requiredSatisfied++
        }
        if (viewModel.usePassword.value == true && !viewModel.password.value.isNullOrEmpty()) {
            requiredSatisfied++
        }
        if (viewModel.usePassword.value == false && !viewModel.verifyCode.value.isNullOrEmpty()) {
            requiredSatisfied++
        }
        binding.btnLogin.isEnabled = requiredSatisfied == 2
    }
}
