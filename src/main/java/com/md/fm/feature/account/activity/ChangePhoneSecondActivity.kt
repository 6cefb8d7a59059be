/*
 * The second step of changing the phone: the user enters a new number and its code and submits.
 * The area code starts from the one passed in KEY_AREA_CODE and can be re-picked in
 * SelectAreaCodeDialog, while the selection keeps the label current. Text edits feed
 * BindPhoneViewModel's LiveData. A codeSent of true starts a fresh countdown on the send button,
 * and a bindSuccess of true posts CHANGE_PHONE_SUCCESS on LiveDataBus and then closes the screen.
 */
package com.md.fm.feature.account.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.md.fm.core.ui.ext.inflate
import com.md.fm.feature.account.R
import com.md.fm.feature.account.databinding.ActivityBindPhoneBinding
import com.md.fm.feature.account.dialog.SelectAreaCodeDialog
import com.md.fm.feature.account.viewmodel.BindPhoneViewModel
import com.md.fm.feature.account.viewmodel.SelectAreaViewModel
import com.md.fm.feature.account.widget.CodeCountDownTimer
import com.md.fm.feature.account.widget.bindClearIcon
import dagger.hilt.android.AndroidEntryPoint

/**
 * 更换手机 第二步：验证新手机号并提交（BindPhoneActivity 验证旧手机号后打开）
 */
@AndroidEntryPoint
class ChangePhoneSecondActivity : Hilt_ChangePhoneSecondActivity() {

    override val contentBinding: ActivityBindPhoneBinding by inflate()
    override val viewModel: BindPhoneViewModel by viewModels()
    private val areaViewModel: SelectAreaViewModel by viewModels()
    /**
     * Kept so that a new send can cancel the running countdown and onDestroy can stop it.
     */
    var countDownTimer: CodeCountDownTimer? = null
    /**
     * Read on each use, so a code picked later in the dialog applies to the next send or save.
     */
    private val areaCode: String get() = areaViewModel.selectedCode

    override fun initParams(savedInstanceState: Bundle?) {
        setTitleRes(R.string.change_phone)
        showTitleLine()
        contentBinding.tvTitle.text = formatGuideNoPhone(this)
        // 区号从第一步的区号开始，可像绑定手机一样重新选择
        areaViewModel.updateSelectKey(intent.getStringExtra(Constants.KEY_AREA_CODE).orEmpty())
        areaViewModel.observeSelection(this) { contentBinding.phoneInput.tvAreaCode.text = it }
        contentBinding.phoneInput.tvAreaCode.setOnClickListener { SelectAreaCodeDialog().showDialog(supportFragmentManager) }
        contentBinding.phoneInput.etPhone.doAfterTextChanged { viewModel.phone.value = it.toString() }
        contentBinding.phoneInput.etPhone.bindClearIcon(contentBinding.phoneInput.ivClear)
        contentBinding.codeInput.codeEditText.doAfterTextChanged { viewModel.verifyCode.value = it.toString() }
        contentBinding.codeInput.sendCodeButton.setOnClickListener {
            // An untouched phone field sends an empty string, not null.
            viewModel.sendCode(areaCode = areaCode, phone = viewModel.phone.value.orEmpty())
        }
        contentBinding.btnSave.setOnClickListener { viewModel.changePhoneEnd(areaCode) }
    }

    override fun initObservers() {
        viewModel.codeSent.observe(this) { sent ->
            if (sent) {
                // The old timer is cancelled first, so two timers never drive the same button.
                countDownTimer?.cancel()
                countDownTimer = CodeCountDownTimer(contentBinding.codeInput.sendCodeButton).apply { start() }
            }
        }
        viewModel.bindSuccess.observe(this) { done ->
            if (done) {
                // LiveDataBus delivers only to observers registered before this send, so a screen
                // that opens afterwards does not hear it.
                LiveDataBus.sendLiveData(Constants.CHANGE_PHONE_SUCCESS)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates the button of a destroyed screen.
        countDownTimer?.cancel()
    }
}
