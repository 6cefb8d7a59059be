/*
 * Handles clicks for two unrelated owners, chosen by kind: kind 0 treats the owner as a
 * DownloadPurchaseFragment, reloads its view model and spins the refresh icon. Every other kind
 * treats the owner as a BottomNavigationLayout. It gives haptic feedback, updates the selected
 * look of the first five children and then reports the click through onItemSelectedListener. The
 * owner must match the kind, or the cast throws ClassCastException.
 */
package com.md.fm.feature.album.fragment

import android.view.HapticFeedbackConstants
import android.view.View
import com.md.fm.feature.discovery.widget.BottomNavigationItemView
import com.md.fm.feature.discovery.widget.BottomNavigationLayout

class ClickHandler(val owner: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(p1: View?) {
        when (kind) {
            0 -> {
            val fragment = owner as DownloadPurchaseFragment
            fragment.viewModel.refresh()
            // 添加旋转动画
            fragment.binding!!.ivRefresh.animate().rotationBy(360f)
        }
            else -> {
                val layout = owner as BottomNavigationLayout
                val index = p1

                // 设置触觉反馈
                index!!.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )

                // 获取当前点击项的位置信息
                val clickedPosition = (p1 as? BottomNavigationItemView)?.itemPosition ?: 2

                // 更新所有项的选择状态（点击中间按钮时跳过）
                if (clickedPosition != 2) {
                    // ViewGroup.getChildAt returns null past the last child, and null fails the
                    // type check, so fewer than five children is tolerated.
                    for (i in 0 until 5) {
                        val child = layout.getChildAt(i)
                        if (child is BottomNavigationItemView) {
                            if (i == clickedPosition) {
                                // The clicked item keeps its own go-top state.
                                layout.setGoTopVisible(child, child.goTopIsVisible)
                                child.select()
                            } else {
                                // Unselected items lose the go-top view, and their animation is
                                // stopped and rewound to frame 0.
                                layout.setGoTopVisible(child, false)
                                val itemBinding = child.binding
                                itemBinding.animationView.cancelAnimation()
                                itemBinding.animationView.setProgress(0f)
                                itemBinding.labelView.isSelected = false
                                itemBinding.indicator.visibility = View.GONE
                            }
                        }
                    }
                }

                // 计算原始位置（处理位置修正）
                val originalPosition = when {
                    // The center slot is skipped in the reported index, so positions 0, 1, 3 and 4
                    // map to 0, 1, 2 and 3, while the center reports 2 with the flag set.
                    clickedPosition > 2 -> clickedPosition - 1
                    else -> clickedPosition
                }

                // 判断是否为中间按钮
                val isCenterButton = clickedPosition == 2
                layout.onItemSelectedListener?.invoke(isCenterButton, originalPosition)
            }
        }
    }
}
