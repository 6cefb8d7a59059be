package com.md.fm.feature.wallet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.wallet.databinding.DialogOpenVipSuccessBinding
import com.md.fm.feature.wallet.viewmodel.OpenVipViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 开通VIP成功弹窗
 */
@AndroidEntryPoint
class OpenVipSuccessFragment : Hilt_OpenVipSuccessFragment() {

    private val viewModel by activityViewModels<OpenVipViewModel>()

    override fun initViews(savedInstanceState: Bundle?) {
        //开通成功
        (binding!! as DialogOpenVipSuccessBinding).btnConfirm.setOnClickListener { dismiss() }
    }

    override fun createViewBinding(): ViewBinding =
        DialogOpenVipSuccessBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogOpenVipSuccessBinding

    override fun initParams() {

    }

    override fun provideViewModel(): BaseViewModel = viewModel


    override fun initEvents() {

    }

    override fun initData() {

    }
}
