/*
 * Ties the detail screen's top bar to scroll position: the bar fades in while the right-hand
 * buttons fade out, and the top title and top play button appear once scrolling passes their
 * thresholds.
 */
package com.md.fm.feature.album.activity

import android.view.View
import androidx.core.widget.NestedScrollView
import com.md.fm.core.common.ext.LogUtils

class DetailScrollListener(
    private val activity: DetailActivity
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        LogUtils.debug("scrollY: $scrollY, titleTop: ${activity.playProgress}, playButtonTop: ${activity.playState}")
        // Progress is scroll divided by the playProgress threshold, capped at 1. For example, with
        // playProgress 200, scrollY 100 gives 0.5, and scrollY 300 gives 1, which also hides the
        // right buttons.
        val progress = (scrollY * 1f / activity.playProgress).coerceAtMost(1f)
        activity.contentBinding.clTopBar.alpha = progress
        activity.contentBinding.clRightButton.alpha = 1 - progress
        activity.contentBinding.clRightButton.visibility = if (progress == 1f) View.GONE else View.VISIBLE
        activity.contentBinding.tvTopTitle.visibility =
            if (scrollY > activity.playProgress) View.VISIBLE else View.GONE
        // The top play button shows only while the main play button is enabled and scrollY is past
        // playState.
        activity.contentBinding.flTopPlayButton.visibility =
            if (activity.contentBinding.btnPlay.isEnabled && scrollY > activity.playState) View.VISIBLE else View.GONE
    }
}
