/*
 * Binds an e-mail to the account, or changes the current one, as a two-step flow backed by
 * BindEmailViewModel. initParams pushes both text fields into the view model and routes save
 * either to bindEmail or to changeEmailFirst. Once the first step is verified, the code field is
 * cleared and save switches to changeEmailEnd. A sent code starts a countdown that disables the
 * send button, and a confirmed change returns RESULT_OK and closes the screen.
 */
package com.md.fm.feature.account.activity

import android.os.Bundle
import android.text.InputType
import android.widget.Toast
import androidx.activity.viewModels
import com.md.fm.core.ui.ext.inflate
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import com.md.fm.core.data.manager.UserManager
import com.md.fm.feature.account.R
import com.md.fm.feature.account.databinding.ActivityBindEmailBinding
import com.md.fm.feature.account.viewmodel.BindEmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.feature.account.widget.CodeCountDownTimer

@AndroidEntryPoint
class BindEmailActivity : Hilt_BindEmailActivity() {

    override val viewModel: BindEmailViewModel by viewModels()
    override val contentBinding: ActivityBindEmailBinding by inflate()
    /**
     * Null until the first code is sent; replaced on each resend.
     */
    var countDownTimer: CodeCountDownTimer? = null

    override fun initView() {
        viewModel.apply {
            firstStepVerified.observe(this@BindEmailActivity) {
                // Swaps the save action for the second step, so the next tap finishes the change
                // instead of starting it again.
                if (it) contentBinding.apply {
                    codeInput.codeEditText.setText("")
                    codeInput.codeEditText.inputType = InputType.TYPE_CLASS_TEXT
                    btnSave.setOnClickListener {
                        viewModel.changeEmailEnd()
                    }
                }
            }
            emailChanged.observe(this@BindEmailActivity) { success ->
                if (success == true) {
                    Toast.makeText(this@BindEmailActivity, R.string.binding_pimary_email_success, Toast.LENGTH_LONG).show()
                    setResult(RESULT_OK)
                    finish()
                }
            }
            codeSent.observe(this@BindEmailActivity) { state ->
                if (state == true) {
                    Toast.makeText(this@BindEmailActivity, R.string.email_code_send_success, Toast.LENGTH_LONG).show()
                    // Cancels any running timer so that two countdowns never drive the same
                    // button.
                    countDownTimer?.cancel()
                    countDownTimer = CodeCountDownTimer(contentBinding.codeInput.sendCodeButton).apply { start() }
                }
            }
            countdown.observe(this@BindEmailActivity) { seconds ->
                contentBinding.codeInput.sendCodeButton.isEnabled = seconds == null || seconds <= 0
            }
            UserManager.currentUserLiveData.observe(this@BindEmailActivity) {
                // Writing the field fires doAfterTextChanged, which copies the value back into
                // viewModel.email.
                contentBinding.etEmail.setText(resolveEmail())
            }
            // Shared by both inputs: the save button needs an e-mail and a code
            val inputObserver = Observer<String> {
                // The emitted value is ignored and both conditions are re-read. A user who already
                // has a stored e-mail satisfies the e-mail part even with an empty field.
                contentBinding.btnSave.isEnabled = resolveEmail().isNotEmpty() && !viewModel.verificationCode.value.isNullOrEmpty()
            }
            email.observe(this@BindEmailActivity, inputObserver)
            verificationCode.observe(this@BindEmailActivity, inputObserver)
        }
    }

    /**
     * Before verification, the stored e-mail wins over what was typed, and typed text is used only
     * when none is stored. With a stored a@x and typed b@y, it returns a@x before verification and
     * b@y after.
     */
    fun resolveEmail(): String {
        val email = viewModel.email.value.orEmpty()
        if (viewModel.firstStepVerified.value != true) {
            val currentUser = UserManager.currentUser
            return currentUser?.email ?: email
        }
        return email
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so it no longer updates the button after the activity is gone.
        countDownTimer?.cancel()
    }

    override fun initObservers() {

    }

    override fun initParams(savedInstanceState: Bundle?) {
        // The title is chosen once, from whether the user has an e-mail at this moment.
        setTitleRes(if (UserManager.currentUser?.email.isNullOrEmpty()) R.string.bind_email else R.string.change_email)
        showTitleLine()
        contentBinding.apply {
            etEmail.doAfterTextChanged { text ->
                viewModel.email.value = text.toString()
            }
            codeInput.codeEditText.doAfterTextChanged { text ->
                viewModel.verificationCode.value = text.toString()
            }
            codeInput.codeEditText.setInputType(InputType.TYPE_CLASS_TEXT)
            codeInput.sendCodeButton.setOnClickListener {
                viewModel.sendCode(contentBinding.etEmail.text.toString())
            }
            btnSave.setOnClickListener {
                // The same condition splits the first tap: users with no e-mail bind in one call,
                // while the others start the change with their current address.
                if (UserManager.currentUser?.email.isNullOrEmpty()) viewModel.bindEmail() else viewModel.changeEmailFirst(resolveEmail())
            }
        }
    }
}
