/*
 * Handles clicks for two screens, picked by the branch number. Branch 0 asks the login view model
 * to select the area code held by the area selection view model, and any other branch opens the
 * recharge screen from the wallet screen.
 */
package com.md.fm.feature.account.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.feature.wallet.activity.RechargeActivity
import com.md.fm.feature.wallet.activity.WalletActivity

class AreaOrRechargeClickListener(private val target: Any, private val branch: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (branch) {
            0 -> {
                target as PhoneLoginFragment
                target.viewModel.selectArea(target.selectAreaViewModel.selectedCode)
            }

            else -> {
                val context: Context = target as WalletActivity
                val intent = Intent(context, RechargeActivity::class.java)
                // A missing activity is caught and only its message is logged, so the click then
                // does nothing visible.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.message?.let { LogUtils.logError(it) }
                }
            }
        }
    }
}
