/*
 * Two click listeners for the report popup. Each one dismisses the popup and builds an explicit
 * intent for its report activity. It then passes the intent to a closure built from the comment
 * bean, and starts the activity from the context it was given.
 */
package com.md.fm.feature.album.util

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.md.fm.core.data.model.bean.AlbumCommentBean
import com.md.fm.feature.album.activity.ReportCommentActivity
import com.md.fm.feature.album.activity.ReportUserActivity

/**
 * 举报弹窗“举报评论”：关闭弹窗，打开举报评论页（评论 id、用户名、评论内容）。
 */
class ReportCommentClickListener(
    private val context: Context,
    private val popupWindow: PopupWindow,
    private val data: AlbumCommentBean,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        popupWindow.dismiss()
        val intent = Intent(context, ReportCommentActivity::class.java)
        // The closure runs after the intent is built and before it is started, so anything it puts
        // on the intent reaches ReportCommentActivity.
        ReportPopupUtilShowReportWindowClosure1x1(data).invoke(intent)
        context.startActivity(intent)
    }
}

/**
 * 举报弹窗“举报用户”：关闭弹窗，打开举报用户页（用户 id、用户名、头像）。
 */
class ReportUserClickListener(
    private val context: Context,
    private val popupWindow: PopupWindow,
    private val data: AlbumCommentBean,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        popupWindow.dismiss()
        val intent = Intent(context, ReportUserActivity::class.java)
        // Same order as the comment report: the closure sees the intent before startActivity, and
        // whatever it sets is what ReportUserActivity receives.
        ReportPopupUtilShowReportWindowClosure3x1(data).invoke(intent)
        context.startActivity(intent)
    }
}
