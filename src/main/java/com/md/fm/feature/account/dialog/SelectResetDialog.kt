/*
 * Bottom sheet that lets the user pick a password reset route, by email or by phone, or cancel. It
 * uses the activity-scoped login view model rather than owning one.
 */
package com.md.fm.feature.account.dialog

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.md.fm.core.ui.fragment.BaseBottomSheetVmFragment
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.databinding.DialogSelectResetPwdBinding
import com.md.fm.feature.account.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectResetDialog : Hilt_SelectResetDialog<ViewBinding>() {

    private val loginViewModel by activityViewModels<LoginViewModel>()

    /**
     * Click listeners are attached here, once the binding exists, and each is given this dialog so
     * it can act on it.
     */
    override fun initArgs(savedInstance: Bundle?) {
        val dialogBinding = binding as DialogSelectResetPwdBinding
        dialogBinding.emailButton.setOnClickListener(ResetEmailClickListener(this, 0))
        dialogBinding.phoneButton.setOnClickListener(ResetPhoneClickListener(this, 0))
        dialogBinding.cancelText.setOnClickListener(SelectResetDismissListener(this) )
    }

    override fun initData() {}

    override fun initDialog() {}

    override fun initView() {}

    /**
     * Exposes the activity-scoped login view model, so this dialog and its hosting activity see
     * the same instance.
     */
    override val viewModel: BaseViewModel get() {
        return loginViewModel
    }

    override fun createBinding(): ViewBinding {
        return DialogSelectResetPwdBinding.inflate(layoutInflater)
    }
}
