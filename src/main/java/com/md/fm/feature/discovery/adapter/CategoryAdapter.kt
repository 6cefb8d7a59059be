/*
 * Two row types keyed by itemType: -99 uses the title layout and -100 the text cell layout. Both
 * put displayName in tv_title, and only -100 rows have an icon.
 */
package com.md.fm.feature.discovery.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import app.model.CategoryEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.feature.discovery.R

/** The category page's list: a category detail heads its row ([CategoryEntity.isListType]); categories and attributes are cells. */
class CategoryAdapter(private val activity: Activity) : BaseMultiItemQuickAdapter<CategoryEntity, BaseViewHolder>() {

    init {
        addItemType(-99, R.layout.category_recycle_item_title)
        addItemType(-100, R.layout.category_recycle_item_text)
    }

    override fun convert(holder: BaseViewHolder, item: CategoryEntity) {
        holder.setText(R.id.tv_title, item.displayName)
        // Visibility is set on every bind, so a recycled cell never keeps the previous item's icon
        // state. An empty or null icon URL hides the view and skips Glide.
        if (item.itemType == -100) {
            val icon = holder.getView<ImageView>(R.id.iv_icon)
            icon.visibility = if (item.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!item.icon.isNullOrEmpty()) Glide.with(activity).load(item.icon).into(icon)
        }
    }
}
