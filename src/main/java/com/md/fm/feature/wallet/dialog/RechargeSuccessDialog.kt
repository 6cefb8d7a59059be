/*
 * Shows a recharge-success dialog that shares RechargeViewModel with its host activity. Its OK
 * button gets EmailRegisterDoneOrRechargeDismissClickListener with code 1. Each change of the view
 * model's rechargeResult is passed to ButtonClickListener with code 4.
 */
package com.md.fm.feature.wallet.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.md.fm.core.ui.base.BaseDialogFragment
import com.md.fm.feature.account.activity.EmailRegisterDoneOrRechargeDismissClickListener
import com.md.fm.feature.account.fragment.ButtonClickListener
import com.md.fm.feature.wallet.databinding.DialogSuccessBinding
import com.md.fm.feature.wallet.viewmodel.RechargeViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 充值成功
 */
@AndroidEntryPoint
class RechargeSuccessDialog : BaseDialogFragment<DialogSuccessBinding>() {

    /**
     * activityViewModels returns the activity-scoped instance, so this dialog observes the same
     * rechargeResult the host screen updates.
     */
    override val viewModel: RechargeViewModel by activityViewModels()

    override fun initView(view: View) {
        super.initView(view)
        binding.tvOk.setOnClickListener(EmailRegisterDoneOrRechargeDismissClickListener(this, 1))
    }

    /**
     * Nothing is loaded here, because the data comes from the shared view model.
     */
    override fun loadData() {

    }

    override fun observeData() {
        viewModel.rechargeResult.observe(this, ButtonClickListener(this, 4))
    }

    /**
     * The static inflate method is found by reflection and called with a null receiver.
     */
    override fun inflateBinding(): DialogSuccessBinding =
        DialogSuccessBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogSuccessBinding


}
