/*
 * Screen for resetting a password with a phone code. The phone, code and password fields push
 * their text into the view model, and one shared observer reacts to any of the three. The area
 * code beside the phone field comes from a separate SelectAreaViewModel's selection, and a tap on
 * it goes to its own click listener. Sending the code, saving, and the codeSent and resetSuccess
 * results are each handed to helper listeners and callbacks.
 */
package com.md.fm.feature.account.activity

import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.md.fm.core.ui.ext.inflate
import com.md.fm.feature.account.databinding.ActivityResetPwdPhoneBinding
import com.md.fm.feature.account.viewmodel.ResetPwdPhoneViewModel
import com.md.fm.feature.account.viewmodel.SelectAreaViewModel
import com.md.fm.feature.account.widget.CodeCountDownTimer
import com.md.fm.feature.account.widget.bindClearIcon
import com.md.fm.feature.account.widget.bindPasswordToggle
import dagger.hilt.android.AndroidEntryPoint

/**
 * 通过手机验证码重设密码
 */
@AndroidEntryPoint
class ResetPwdPhoneActivity : Hilt_ResetPwdPhoneActivity() {

    override val contentBinding: ActivityResetPwdPhoneBinding by inflate()
    override val viewModel: ResetPwdPhoneViewModel by viewModels()
    /**
     * A second view model scoped to this activity, holding the chosen area code apart from the
     * reset state.
     */
    val selectAreaViewModel: SelectAreaViewModel by viewModels()
    var countDownTimer: CodeCountDownTimer? = null

    override fun initView() {
        contentBinding.phoneInput.etPhone.doAfterTextChanged { viewModel.phone.value = it.toString() }
        contentBinding.phoneInput.etPhone.bindClearIcon(contentBinding.phoneInput.ivClear)
        contentBinding.phoneInput.tvAreaCode.setOnClickListener(ResetPwdPhoneClickListener2(contentBinding, this))
        contentBinding.codeInput.codeEditText.doAfterTextChanged { viewModel.code.value = it.toString() }
        contentBinding.pwdGroup.passwordInput.doAfterTextChanged { viewModel.password.value = it.toString() }
        contentBinding.pwdGroup.passwordInput.bindPasswordToggle(contentBinding.pwdGroup.eyeCheckBox)
        contentBinding.codeInput.sendCodeButton.setOnClickListener(ResetPwdPhoneClickListener(this))
        contentBinding.btnSave.setOnClickListener(PlayerPurchaseClickListener(this, 0))
        // Starts disabled because no field has text yet.
        contentBinding.btnSave.isEnabled = false
    }

    override fun initObservers() {
        // One observer instance serves all three fields, so a change to any of them runs the same
        // handler.
        val inputObserver = ResetPwdStateObserver(this)
        viewModel.phone.observe(this, inputObserver)
        viewModel.code.observe(this, inputObserver)
        viewModel.password.observe(this, inputObserver)
        selectAreaViewModel.observeSelection(this) { contentBinding.phoneInput.tvAreaCode.text = it }
        viewModel.codeSent.observe(this) { AccountStateCallback(this, 0).invoke(it) }
        viewModel.resetSuccess.observe(this) { PlayerObserverCallback(this, 0).invoke(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops whatever countdown is held, so a running timer is not left behind by the destroyed
        // screen.
        countDownTimer?.cancel()
    }
}
