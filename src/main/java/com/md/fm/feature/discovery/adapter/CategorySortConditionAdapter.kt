package com.md.fm.feature.discovery.adapter

import android.widget.TextView
import app.model.SortConditionEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.feature.discovery.R

/** The values of one filter in the filter popup; the one chosen ([selectedPosition], a value id) is marked. */
class CategorySortConditionAdapter :
    BaseQuickAdapter<SortConditionEntity, BaseViewHolder>(R.layout.category_recycle_item_sort_condition) {

    @JvmField
    var selectedPosition = 0

    /** The same as [selectedPosition], under the name the filter listener writes. */
    var selectedIndex: Int
        get() = selectedPosition
        set(value) {
            selectedPosition = value
        }

    fun submitList(list: List<SortConditionEntity>?) = setList(list)

    override fun convert(holder: BaseViewHolder, item: SortConditionEntity) {
        holder.getView<TextView>(R.id.tv_title).apply {
            text = item.name
            // This compares the value id in data.second, not the row position. At the default 0, a
            // value whose id is 0 is marked.
            isSelected = item.data.second == selectedPosition
        }
    }
}
