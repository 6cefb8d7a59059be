/*
 * Adds a network error view that fills a container, and removes it again. It finds the view by its
 * tag, so repeated calls to show it add no second copy. Without overlay, the container's visible
 * children are hidden while the error view shows and are kept in hiddenViews, to be made visible
 * when it is removed. The reload button removes the error view before calling retry.
 */
package com.md.fm.core.ui.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.md.fm.core.ui.databinding.LayoutNetworkErrorBinding
import java.util.WeakHashMap

/**
 * 网络错误视图: 在容器里显示/移除，点击"重新加载"时移除并回调 retry
 */
object StateViewHelper {
    private const val TAG_NETWORK_ERROR = "network_error_view"
    /**
     * Weak keys let an entry go once its container is no longer referenced elsewhere.
     */
    private val hiddenViews = WeakHashMap<ViewGroup, List<View>>()

    /**
     * @param overlay true 时错误视图盖在内容之上；false 时显示期间隐藏容器里的其他视图
     * @param show 显示或移除
     */
    @JvmStatic
    fun updateNetworkErrorView(container: ViewGroup?, overlay: Boolean, show: Boolean, retry: (() -> Unit)?) {
        container ?: return
        val current = container.findViewWithTag<View>(TAG_NETWORK_ERROR)
        if (!show) {
            if (current != null) {
                container.removeView(current)
                hiddenViews.remove(container)?.forEach { it.visibility = View.VISIBLE }
            }
            return
        }
        // Already shown: the existing view and its retry stay as they are.
        if (current != null) return
        val binding = LayoutNetworkErrorBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.root.tag = TAG_NETWORK_ERROR
        // Clickable, so taps on the error view do not reach the content under an overlay.
        binding.root.isClickable = true
        binding.btnReload.setOnClickListener {
            updateNetworkErrorView(container, overlay, false, null)
            retry?.invoke()
        }
        if (!overlay) {
            // Only the children visible now are recorded, so removing the error view shows only
            // those again; views already GONE or INVISIBLE stay that way.
            val shown = (0 until container.childCount).map { container.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
            shown.forEach { it.visibility = View.GONE }
            hiddenViews[container] = shown
        }
        container.addView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

}
