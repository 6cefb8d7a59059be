/*
 * Shows a dialog asking whether to use mobile data for online play or for download, worded by the
 * is_online_play argument. Its two allow buttons ask the view model to enable mobile data once or
 * always, set needRefresh and dismiss; cancel only dismisses.
 * MobileTrafficAlertFragmentCompanionShowClosure reads needRefresh when the fragment is destroyed.
 */
package com.md.fm.feature.album.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.md.fm.core.ui.ext.getFormattedString
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.album.R
import com.md.fm.feature.album.databinding.DialogMobileTrafficAlertBinding
import com.md.fm.feature.album.viewmodel.MobileTrafficAlertViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobileTrafficAlertFragment : Hilt_MobileTrafficAlertFragment<ViewBinding>() {

    /**
     * Stays false when the dialog is cancelled or dismissed any other way, so the destroy callback
     * then receives false.
     */
    var needRefresh: Boolean = false

    private val alertViewModel: MobileTrafficAlertViewModel by viewModels()

    override fun initDialog() {

    }

    override fun createBinding(): ViewBinding {
        val binding = DialogMobileTrafficAlertBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
        return binding as DialogMobileTrafficAlertBinding
    }

    override val viewModel: BaseViewModel
        get() = alertViewModel

    override fun initView() {

    }

    override fun initData() {
        val viewModel = alertViewModel
        // A missing argument bundle or key gives false, which selects the download wording.
        val isOnlinePlay = arguments?.getBoolean("is_online_play", false) ?: false
        val action = if (isOnlinePlay) "播放" else "下载"

        (binding as DialogMobileTrafficAlertBinding).subTitleText.text =
            getFormattedString(R.string.network_flow_desc, action)

        (binding as DialogMobileTrafficAlertBinding).cancelText.text =
            getFormattedString(R.string.network_flow_cancel, action)

        // thisTime mirrors the same flag: true for online play, false for download.
        viewModel.thisTime = isOnlinePlay
    }

    /**
     * Listeners are attached here and cast binding, so createBinding must already have run.
     */
    override fun initArgs(savedInstanceState: Bundle?) {
        (binding as DialogMobileTrafficAlertBinding).allowThisTimeText.setOnClickListener {
            //本次允许使用移动网络
            alertViewModel.enableThisTimeMobileTraffic()
            needRefresh = true
            dismiss()
        }
        (binding as DialogMobileTrafficAlertBinding).allowAlwaysText.setOnClickListener {
            //一直允许使用移动网络
            alertViewModel.enableMobileTraffic()
            needRefresh = true
            dismiss()
        }
        (binding as DialogMobileTrafficAlertBinding).cancelText.setOnClickListener {
            //取消
            dismiss()
        }
    }
}
