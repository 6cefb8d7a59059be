package com.md.fm.feature.discovery.adapter

import android.widget.TextView
import app.model.SortConditionEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.ui.ext.getColor
import com.md.fm.feature.discovery.R

/**
 * The filter bar of a category's albums page: one cell a filter (its name, or the value chosen for it); the cell
 * tapped last is [selectedIndex], its arrow turned while its popup ([isExpanded]) is open.
 */
class CategorySortAdapter : BaseQuickAdapter<SortConditionEntity, BaseViewHolder>(R.layout.category_recycle_item_sort_title) {

    var selectedIndex = 0
    var selectionChanged = false
    var isExpanded = false

    fun submitList(list: List<SortConditionEntity>?) = setList(list)

    override fun convert(holder: BaseViewHolder, item: SortConditionEntity) {
        // Nothing is highlighted until selectionChanged is set, even though selectedIndex starts
        // at 0.
        val selected = selectionChanged && getItemPosition(item) == selectedIndex
        holder.getView<TextView>(R.id.tv_title).apply {
            text = item.name
            isSelected = selected
            setTextColor(getColor(if (selected) com.md.fm.core.ui.R.color.color_ff2d34 else com.md.fm.core.ui.R.color.color_333333))
        }
        // Holders are reused, so every cell other than the selected, expanded one is reset to 0°.
        holder.getView<android.view.View>(R.id.iv_expand).rotation = if (selected && isExpanded) 180f else 0f
    }
}
