/*
 * Handles taps on child views inside one row of the comment list owned by
 * AlbumCommentSheetFragment, choosing the action by the tapped view's id. Delete removes the row,
 * report opens a report popup anchored to the tapped view, and like flips the comment's liked flag
 * and count. The list, dialog and activity are all read from the fragment on each tap, so nothing
 * happens while its adapter is null.
 */
package com.md.fm.feature.album.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.data.model.bean.AlbumCommentBean
import com.md.fm.feature.album.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.md.fm.feature.album.util.showReportWindow

class CommentItemClickListener(private val fragment: AlbumCommentSheetFragment) :
    OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View, position: Int
    ) {
        when (view.id) {
            R.id.iv_delete -> {
                fragment.adapter?.removeAt(position)
            }

            R.id.iv_report -> {
                // The nullable cast means a null adapter or data list gives a null bean, and the
                // report popup is then skipped.
                val viewHolder = fragment.adapter?.data?.get(position) as AlbumCommentBean?
                viewHolder?.let {
                    fragment.activity?.let { activity ->
                        showReportWindow(
                            activity,
                            view,
                            fragment.dialog?.window,
                            it
                        )
                    }
                }
            }

            R.id.tv_like -> {
                val commentBean = fragment.adapter?.data?.get(position) as AlbumCommentBean?
                commentBean?.let {
                    val item = it
                    // The count moves with the flag: a liked comment with zanCount 10 becomes
                    // unliked with 9, and tapping again restores liked with 10.
                    item.like = !item.like
                    if (item.like) {
                        item.zanCount++
                    } else {
                        item.zanCount--
                    }
                }
                // The "like" payload reaches the adapter's payload-aware bind, so only the like
                // part of the row needs redrawing; this call runs even when no bean was found.
                fragment.adapter?.notifyItemChanged(position, "like")
            }
        }
    }
}
