/*
 * Serves two callbacks and casts the host differently for each. As a splash-screen condition, the
 * host must be MainActivity, and the splash stays up while its view model is not ready. As an
 * item-click listener, the host must be SelectRevokeReasonDialog, and the clicked reason's
 * category is written to selectedIndex.
 */
package com.norrodor.fm.ui

import android.view.View
import androidx.core.splashscreen.SplashScreen
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.data.model.bean.RevokeReason
import com.md.fm.feature.account.dialog.SelectRevokeReasonDialog

class SplashOrClickListener(private val host: Any) : SplashScreen.KeepOnScreenCondition, com.chad.library.adapter.base.listener.OnItemClickListener {

    override fun shouldKeepOnScreen(): Boolean = with(host as MainActivity) { !viewModel.isReady }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = with(host as SelectRevokeReasonDialog) {
        viewModel.selectedIndex.value = (mAdapter.data[position] as RevokeReason).category
    }

}
