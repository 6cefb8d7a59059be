/*
 * Routes one callback value using the type selector passed at construction. With 0, a true value
 * resets the email-binding screen's code input and clears its view-model fields, then sets its
 * display state to 2. Any other selector treats the target as a SearchViewModel, clears its
 * loading flag and ignores the value.
 */
package com.md.fm.feature.account.activity

import com.md.fm.feature.account.R
import com.md.fm.feature.discovery.viewmodel.SearchViewModel

class BindEmailCallback(
    private val target : Any,
    private val type : Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val activity = target as BindEmailActivity
                // The value must be a non-null Boolean; false leaves the screen untouched, and
                // null or any other type throws.
                if (value as Boolean) {
                    // The timer is nullable, so nothing is cancelled when no countdown was ever
                    // started.
                    activity.countDownTimer?.cancel()
                    (activity.contentBinding.codeInput.sendCodeButton).run {
                        setText(R.string.get_verify_code)
                        isEnabled = true
                    }
                    activity.contentBinding.codeInput.codeEditText.run {
                        inputType = 0x00000001
                        text.clear()
                    }
                    // Both view-model inputs are emptied so the next display state starts from
                    // blank fields.
                    activity.viewModel.email.value = ""
                    activity.viewModel.verifyCode.value = ""
                    activity.viewModel.showState.value = 2
                }
            }

            else -> {
                val model = target as SearchViewModel
                model.isLoading = false
            }
        }
    }
}
