/*
 * Handles clicks for three screens, picked by the branch number. The phone login screen opens the
 * reset choice dialog, and the download manager removes the selected albums. Any other branch
 * dismisses the consume detail dialog.
 */
package com.md.fm.feature.account.fragment

import android.view.View
import com.md.fm.feature.account.activity.DownloadRemoveCallback
import com.md.fm.feature.account.dialog.SelectResetDialog
import com.md.fm.feature.album.activity.DownloadManageActivity
import com.md.fm.feature.wallet.dialog.ConsumeDetailDialog

class SheetOrDismissClickListener(private val target: Any, private val branch: Int) : View.OnClickListener {
    override fun onClick(p1: View?) {
        when (branch) {
            0 -> {
                target as PhoneLoginFragment
                val fragment = SelectResetDialog()
                fragment.showSheet(target.appActivity.supportFragmentManager)
            }

            1 -> {
                target as DownloadManageActivity
                // The removal is given a DownloadRemoveCallback built with branch 1 for this same
                // activity.
                target.viewModel.removeSelectAlbum(DownloadRemoveCallback(target, 1))
            }

            else -> {
                (target as ConsumeDetailDialog).dismiss()
            }
        }
    }
}
