package com.md.fm.feature.account.activity

import android.view.View
import com.md.fm.feature.album.activity.DownloadDetailManageActivity
import com.md.fm.feature.album.dialog.PostCommentDialog
import com.md.fm.feature.album.fragment.AlbumCommentSheetFragment

class AccountClickListener(
    private val target : Any,
    private val type : Int
) : View.OnClickListener {
    override fun onClick(v : View) {
        when (type) {
            0 -> {
                val activity = target as EditNickNameActivity
                activity.contentBinding.etNickName.setText(null)
            }

            1 -> {
                val activity = target as DownloadDetailManageActivity
                activity.viewModel.deleteSelected()
                activity.contentBinding.cbSelectAll.isChecked = false
            }

            else -> {
                (target as AlbumCommentSheetFragment).activity?.supportFragmentManager?.let { fm ->
                    PostCommentDialog().showDialog(fm)
                }
            }
        }
    }
}
