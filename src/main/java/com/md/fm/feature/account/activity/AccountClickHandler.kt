/*
 * Handles two click actions on activities, picking one by kind and casting target to the activity
 * that kind expects. Kind 0 drives the account-revoke button, and any other kind handles the
 * collect button on the player screen.
 */
package com.md.fm.feature.account.activity

import android.view.View
import android.view.animation.AnimationUtils
import com.md.fm.core.data.util.requireLogin
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.feature.account.R
import com.md.fm.feature.account.dialog.SelectRevokeReasonDialog
import com.md.fm.feature.album.activity.PlayerActivity
import com.md.fm.feature.album.activity.PlayerRetryAction

class AccountClickHandler(val target: BaseActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> { val activity = target as RevokeAccountActivity
            // An unchecked agreement box only plays the shake animation. Once checked, page state
            // 0 starts the account status check. Any other state sets revokeStatus to 2 and opens
            // the revoke-reason sheet.
            if (!activity.contentBinding.agreeCheckBox.isChecked) { activity.contentBinding.agreeCheckBox.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake)) } else { if (activity.viewModel.pageState.value != 0) { activity.viewModel.revokeStatus.value = 2; SelectRevokeReasonDialog().showSheet(activity.supportFragmentManager) } else { activity.viewModel.checkAccountStatus() } } }
            else -> { val activity = target as PlayerActivity
            // Only an item not yet collected goes through requireLogin with a retry action; a
            // collected item does nothing.
            if (!activity.contentBinding.playerTopBar.ivCollect.isCollected()) { requireLogin(activity, null, PlayerRetryAction(activity)) } }
        }
    }
}
