/*
 * Dialog shown after VIP activation succeeds: it shares the activity-scoped OpenVipViewModel,
 * inflates its binding by reflection and closes on the confirm button, while its other hooks are
 * empty.
 */
package com.md.fm.feature.wallet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.md.fm.feature.wallet.databinding.DialogOpenVipSuccessBinding
import com.md.fm.feature.wallet.viewmodel.OpenVipViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 开通VIP成功弹窗
 */
@AndroidEntryPoint
class OpenVipSuccessFragment : Hilt_OpenVipSuccessFragment<DialogOpenVipSuccessBinding>() {

    /**
     * Shared with the host activity, not owned by this dialog.
     */
    override val viewModel by activityViewModels<OpenVipViewModel>()

    override fun initView() {
        //开通成功
        (binding!! as DialogOpenVipSuccessBinding).btnConfirm.setOnClickListener { dismiss() }
    }

    /**
     * Calls the generated static inflate(LayoutInflater) reflectively, hence the null receiver; a
     * missing method throws at runtime.
     */
    override fun createBinding(): DialogOpenVipSuccessBinding =
        DialogOpenVipSuccessBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogOpenVipSuccessBinding

    override fun initArgs(savedInstanceState: Bundle?) {

    }

    override fun initDialog() {

    }

    override fun initData() {

    }
}
