/*
 * Opens a bottom sheet for one of two screens, picked by the branch number: the reset choice
 * dialog from the email login screen, or the album's program sheet from the detail screen.
 */
package com.md.fm.feature.account.fragment

import android.os.Bundle
import android.view.View
import com.md.fm.feature.account.dialog.SelectResetDialog
import com.md.fm.feature.album.activity.DetailActivity
import com.md.fm.feature.album.fragment.AlbumProgramSheetFragment

class SheetClickListener(private val target: Any, private val branch: Int) : View.OnClickListener {
    override fun onClick(p1: View?) {
        when (branch) {
            0 -> {
                target as EmailLoginFragment
                val fragment = SelectResetDialog()
                fragment.showSheet(target.appActivity.supportFragmentManager)
            }

            else -> {
                target as DetailActivity
                val albumId = target.viewModel.albumId
                val fragment = AlbumProgramSheetFragment()
                // The detail screen's album id is passed as a fragment argument under the
                // "album_id" key.
                fragment.arguments = Bundle().apply { putInt("album_id", albumId) }
                fragment.showSheet(target.supportFragmentManager)
            }
        }
    }
}
