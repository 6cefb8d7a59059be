/*
 * For a logged-in user, it shows a PlayerPurchaseFragment as a sheet, built with the player's
 * current program id, and stores it in the activity's purchaseFragment. Otherwise it shows a
 * login-required toast and opens login.
 */
package com.md.fm.feature.album.activity

import android.os.Bundle
import android.view.View
import com.md.fm.core.common.route.openLogin
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.ui.ext.showToastById
import com.md.fm.feature.album.R
import com.md.fm.feature.album.fragment.PlayerPurchaseFragment

class PlayerPurchaseClickListener(private val activity: PlayerActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        if (UserManager.isLoggedIn()) {
            val programId = activity.viewModel.programId
            val fragment = PlayerPurchaseFragment()
            fragment.arguments = Bundle().apply {
                putInt("key_program_id", programId)
            }
            fragment.showSheet(activity.supportFragmentManager)
            // The activity keeps a reference to the sheet it has just shown.
            activity.purchaseFragment = fragment
        } else {
            showToastById(R.string.play_need_login_first)
            activity.openLogin(null)
        }
    }
}
