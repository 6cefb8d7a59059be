/*
 * Handles taps on a comment row's delete, report and like views, by position in the activity's
 * comment adapter; any other view id is ignored.
 */
package com.md.fm.feature.album.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.md.fm.core.data.model.bean.AlbumCommentBean
import com.md.fm.feature.album.R
import com.md.fm.feature.album.util.showReportWindow

/**
 * 评论详情页条目上的删除、举报、点赞（同 AlbumCommentSheetFragment 的 CommentItemClickListener）
 */
class CommentDetailItemChildClickListener(private val activity: CommentDetailActivity) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val commentAdapter = activity.commentAdapter
        when (view.id) {
            R.id.iv_delete -> commentAdapter.removeAt(position)

            R.id.iv_report -> {
                val item = commentAdapter.data[position] as AlbumCommentBean
                showReportWindow(activity, view, activity.window, item)
            }

            R.id.tv_like -> {
                val item = commentAdapter.data[position] as AlbumCommentBean
                // Flips like and moves zanCount by one in step, e.g. an unliked comment with 4
                // likes becomes liked with 5; the "like" payload rebinds only that part of the
                // row.
                item.like = !item.like
                if (item.like) item.zanCount++ else item.zanCount--
                commentAdapter.notifyItemChanged(position, "like")
            }
        }
    }
}
