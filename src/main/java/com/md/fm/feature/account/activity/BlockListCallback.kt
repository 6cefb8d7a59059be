/*
 * Handles three callbacks chosen by kind, each casting target and argument to the types it expects
 * and always returning Unit. Kind 0 removes a row from BlockListActivity's list, 1 adds album
 * details to an Intent for DownloadDetailActivity, and anything else closes a PostCommentDialog.
 */
package com.md.fm.feature.account.activity

import android.content.Intent
import com.md.fm.feature.album.activity.DownloadDetailActivity
import com.md.fm.feature.album.dialog.PostCommentDialog

class BlockListCallback(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as BlockListActivity
                val it = p1 as Pair<Any?, Any?>
                // A first value of 1 means the row at index second is removed. For example, (1, 3)
                // drops row 3 and the footer gets the reduced size; any other first value changes
                // nothing.
                if ((it.first as Number).toInt() == 1) {
                    activity.mAdapter.removeAt((it.second as Number).toInt())
                    activity.updateFooterText(activity.mAdapter.data.size)
                }
            }

            1 -> {
                val activity = target as DownloadDetailActivity
                val intent = p1 as Intent
                // Each extra reads the current album value, so while it is null every extra's
                // value is null.
                intent.putExtra(
                    "album_id",
                    activity.viewModel.album.value?.id
                )
                intent.putExtra(
                    "album_name",
                    activity.viewModel.album.value?.name
                )
                intent.putExtra(
                    "album_img",
                    activity.viewModel.album.value?.img
                )
            }

            else -> {
                val dialog = target as PostCommentDialog
                // The cast only checks the argument's type, and the dialog closes whatever the
                // value is.
                p1 as Boolean?
                dialog.dismiss()
            }
        }
        return Unit
    }
}
