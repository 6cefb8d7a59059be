/*
 * Handles taps on search suggestions. It first hides the soft keyboard, then opens the tapped
 * match's album detail with only its id.
 */
package com.md.fm.feature.discovery.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.md.fm.core.common.route.openAlbumDetail
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.data.model.bean.MatchItem

class SearchItemClickListener(
    val fragment: SearchingFragment
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 隐藏软键盘
        val activity = fragment.appActivity
        if (activity != null) {
            val window = activity.window
            if (window != null) {
                var focusView = window.currentFocus
                // With nothing focused, a hidden EditText tagged keyboardTagView is reused or
                // added at zero size to the decor view. It is then focused, so hideSoftInput has a
                // view to act on.
                if (focusView == null) {
                    val contentView = window.decorView
                    focusView = contentView.findViewWithTag("keyboardTagView")
                    if (focusView == null) {
                        focusView = EditText(window.context)
                        // The tag lets later taps find this view again, so only one such EditText
                        // is added per window.
                        focusView.tag = "keyboardTagView"
                        (contentView as ViewGroup).addView(focusView, 0, 0)
                    }
                    focusView.requestFocus()
                }
                KeyboardUtils.hideSoftInput(focusView)
            }
        }
        val matchItem = fragment.associateAdapter.data[position] as MatchItem
        fragment.activity?.openAlbumDetail(matchItem.id, null)
    }
}
