/*
 * Click handler that dispatches on a type selector. With 0 it asks the reset-password-by-email
 * activity's view model to reset the password. Otherwise it spins the recommendation sheet's
 * refresh icon a full turn and asks that sheet's view model to refresh.
 */
package com.md.fm.feature.account.activity

import android.view.View
import com.md.fm.feature.album.databinding.DialogPlayendRecommendBinding
import com.md.fm.feature.album.fragment.PlayEndRecommendSheetFragment

class AccountActionClickListener(
    private val target : Any,
    private val type : Int
) : View.OnClickListener {
    override fun onClick(v : View) {
        when (type) {
            0 -> {
                val activity = target as ResetPwdEmailActivity
                activity.viewModel.resetPwd()
            }

            else -> {
                val fragment = target as PlayEndRecommendSheetFragment
                (fragment.mBinding!! as DialogPlayendRecommendBinding).ivRefresh.animate().rotationBy(360.0f)
                fragment.viewModel.refresh()
            }
        }
    }
}
