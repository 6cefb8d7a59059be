/*
 * Opens a per-item action popup on the subscription list when a row's action icon is tapped. The
 * unsubscribe, top and turn-off-update entries each get a listener that shares one
 * SubscribeActionCallback bound to the tapped album, and each listener also receives the window.
 * Placement depends on whether the context is a BaseActivity.
 */
package com.md.fm.feature.album.activity

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.model.bean.MySubscribeAlbum
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.album.R
import com.md.fm.feature.album.databinding.PopupSubscribeBinding

class SubscribeActionPopupListener(
    private val activity: SubscribeManageActivity
) : com.chad.library.adapter.base.listener.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps on any other child view are ignored.
        if (view.id == R.id.iv_action) {
            val album = activity.adapter.data[position] as MySubscribeAlbum
            val context = activity.activity
            val block = SubscribeActionCallback(0, activity, album)
            val binding = PopupSubscribeBinding.inflate(LayoutInflater.from(context))
            val window = PopupWindow(context)
            window.contentView = binding.root
            window.width = ViewGroup.LayoutParams.WRAP_CONTENT
            window.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.setBackgroundDrawable(ColorDrawable())
            window.isOutsideTouchable = true
            window.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
            binding.tvUnsubscribe.setOnClickListener(PopupTopOptionListener(window, block))
            val tvTop = binding.tvTop
            // An album with isTop 1 is offered the cancel-top label, and any other value gets the
            // put-on-top label.
            tvTop.text = if (album.isTop == 1) {
                context.resources.getString(R.string.cancel_at_top)
            } else {
                context.resources.getString(R.string.at_the_top)
            }
            tvTop.setOnClickListener(PopupTopToggleListener(window, block))
            // The turn-off-update entry is hidden, although its listener is still attached.
            binding.tvTurnOffUpdate.visibility = View.GONE
            binding.tvTurnOffUpdate.setOnClickListener(PopupTurnOffUpdateListener(window, block))
            if (context is BaseActivity) {
                val location = IntArray(2)
                view.getLocationInWindow(location)
                // getLocationInWindow fills x and then y, so last() is the icon's top edge, and
                // the popup goes 36 dp below it. For example, an icon at y 400 px on a screen
                // where 1 dp is 3 px gives 508.
                val yOffset = location.last() + 36.dpToPx()
                LogUtils.debug("location: ${location.contentToString()}, yOffset: $yOffset")
                // The popup is anchored to the decor view's top-end corner, 14 dp in from that
                // edge, and the return skips the drop-down fallback.
                window.showAtLocation(
                    context.window.decorView,
                    Gravity.TOP or Gravity.END,
                    14.dpToPx(),
                    yOffset
                )
                return
            }
            // Fallback for other contexts: the popup drops down from the icon, shifted 92 dp
            // toward the start and 12 dp up.
            window.showAsDropDown(view, (-92).dpToPx(), (-12).dpToPx())
        }
    }
}
