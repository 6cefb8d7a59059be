/*
 * Reacts to a tap on a sort tab in CategorySecondaryActivity. It moves the tab highlight,
 * publishes the chosen tab's key to the view model, and shows a popup of sort conditions anchored
 * under the sort bar. The popup reuses the activity's sortConditionAdapter. Each tap installs a
 * new FilterSelectionListener bound to the new popup, replacing the adapter's previous listener.
 * Closing the popup is handled by CategorySortDismissListener.
 */
package com.google.android.exoplayer2

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.feature.discovery.activity.CategorySecondaryActivity
import com.md.fm.feature.discovery.databinding.PopupSortConditionBinding
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getScreenWidth
import com.zyyoona7.itemdecoration.provider.GridItemDecoration
import com.md.fm.feature.discovery.activity.CategorySortDismissListener
import com.md.fm.feature.discovery.activity.FilterSelectionListener
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 点击排序项后更新选中状态并弹出排序条件弹窗；事件回调把音频属性分发给播放器监听器。
 */
class l0_2(@JvmField val activity: Any) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val activity = activity as CategorySecondaryActivity
        val initialValue = CategorySecondaryActivity.INITIAL_VALUE
        activity.sortAdapter.apply {
            selectionChanged = true
            // The old row is refreshed before selectedIndex is overwritten, because the old index
            // is needed to redraw the previously highlighted tab. Tapping the already selected tab
            // refreshes the same row twice.
            notifyItemChanged(selectedIndex)
            notifyItemChanged(position)
            selectedIndex = position
        }
        // The first element of the tab's data pair is the value published, and it must be an Int
        // or the cast throws.
        activity.viewModel.selectedIndexSource.value =
            activity.sortAdapter.data[position]
                .data.first as Int

        val popupBinding = PopupSortConditionBinding
            .inflate(LayoutInflater.from(activity))
        val popupWindow = PopupWindow(activity).apply {
            contentView = popupBinding.root
            // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup fills the width
            // and sizes its height to the content.
            width = -1
            height = -2
            setBackgroundDrawable(ColorDrawable())
            isOutsideTouchable = true
            setOnDismissListener(CategorySortDismissListener(activity))
        }
        popupBinding.shadowLayout.layoutParams.width =
            getScreenWidth(activity) + 16.dpToPx()
        popupBinding.rvSort.apply {
            this.adapter = activity.sortConditionAdapter
            val builder = GridItemDecoration.Builder()
            builder.dividerSize = 16.dpToPx()
            builder.asSpace = true
            val decoration = GridItemDecoration(builder)
            removeItemDecoration(decoration)
            addItemDecoration(decoration)
        }
        activity.sortConditionAdapter.setOnItemClickListener(
            FilterSelectionListener(
                activity,
                popupWindow
            )
        )
        popupWindow.showAsDropDown(activity.contentBinding.sortBar)
    }
}
