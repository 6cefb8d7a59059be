/*
 * Shows a three-entry popup for an album comment. The two report entries get
 * ReportCommentClickListener and ReportUserClickListener, each built with the context, the popup
 * and the comment, and the third entry only dismisses the popup. Where the popup appears depends
 * on the context. Inside a BaseActivity it is pinned to the top-end of a decor view at the
 * anchor's height, and otherwise it drops down from the anchor.
 */
package com.md.fm.feature.album.util

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow

import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.model.bean.AlbumCommentBean
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.album.databinding.PopupReportBinding

fun showReportWindow(
    context: Context,
    anchor: View,
    window: Window?,
    data: AlbumCommentBean
) {
    val binding = PopupReportBinding.inflate(LayoutInflater.from(context))

    val popupWindow = PopupWindow(context)
    popupWindow.contentView = binding.root
    popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
    popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
    // With a background set and isOutsideTouchable true, a touch outside the popup dismisses it.
    popupWindow.setBackgroundDrawable(ColorDrawable())
    popupWindow.isOutsideTouchable = true
    popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED

    binding.tvReportContent.setOnClickListener(
        ReportCommentClickListener(
            context,
            popupWindow,
            data
        )
    )
    binding.cancel.setOnClickListener {
        popupWindow.dismiss()
    }
    binding.tvReportUser.setOnClickListener(ReportUserClickListener(context, popupWindow, data))

    // 在Activity中 相对decorView定位显示
    if (context is BaseActivity) {
        val location = IntArray(2)
        // getLocationInWindow writes x at index 0 and y at index 1, so location.last() is the
        // anchor's top y within its window.
        anchor.getLocationInWindow(location)
        // Example: if the anchor's top is at y=400 and 18.dpToPx() returns 36, then yOffset is
        // 436, measured down from the decor view's top.
        val yOffset =
            location.last() + 18.dpToPx()
        LogUtils.log("location: ${location.contentToString()}, yOffset: $yOffset")
        // When window is null, the activity's own decor view is used instead.
        val showView: View = window?.decorView ?: context.window.decorView
        // With TOP or END gravity, the 13dp x offset is measured inward from the end edge, not
        // from the left.
        popupWindow.showAtLocation(
            showView,
            Gravity.TOP or Gravity.END,
            13.dpToPx(),
            yOffset
        )
    } else {
        // 其他情况 弹窗显示在anchor下方
        popupWindow.showAsDropDown(anchor, (-92).dpToPx(), 3.dpToPx())
    }
}

/** The popup's third entry: it only closes the popup (no block-user action exists in this version). */
private val PopupReportBinding.cancel get() = tvBlockUser
