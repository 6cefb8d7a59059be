/*
 * Sign-out confirmation sheet: cancel dismisses it, confirm dispatches an action through a
 * listener, and it observes both the sign-out completion event and the current user. Unlike the
 * other dialogs here, it extends the base fragment directly, without Hilt injection.
 */
package com.md.fm.feature.account.dialog

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.norrodor.fm.ui.ViewModelEventHandler
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.ui.fragment.BaseBottomSheetVmFragment
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.activity.ActionDispatchListener
import com.md.fm.feature.account.databinding.DialogSignOutBinding
import com.md.fm.feature.account.viewmodel.AccountInfoViewModel
import com.md.fm.feature.album.fragment.observe

class SignOutDialog : BaseBottomSheetVmFragment<DialogSignOutBinding>() {

    val accountInfoViewModel by activityViewModels<AccountInfoViewModel>()

    override fun initArgs(savedInstance: Bundle?) {
        val dialogBinding = binding as DialogSignOutBinding
        dialogBinding.cancelButton.setOnClickListener(SignOutDismissListener(this))
        dialogBinding.okButton.setOnClickListener(ActionDispatchListener(this, 1))
    }

    override fun initView() {
        // Each handler is given this dialog, so the sign-out event and user changes are routed
        // back to it.
        accountInfoViewModel.signOutDone.observe(this, ViewModelEventHandler(this, 1))
        UserManager.currentUserLiveData.observe(this, DetailUpdateCallback(this, 0))
    }

    override fun createBinding(): DialogSignOutBinding {
        return DialogSignOutBinding.inflate(layoutInflater)
    }

    /**
     * Returns the activity-scoped account view model, which the sign-out observer above also
     * reads.
     */
    override val viewModel: BaseViewModel get() {
        return accountInfoViewModel
    }

    override fun initDialog() {}
    override fun initData() {}
}
