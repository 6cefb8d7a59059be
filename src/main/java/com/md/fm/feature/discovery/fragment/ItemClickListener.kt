/*
 * Starts CategorySecondaryActivity for the tapped cell of a category grid, passing both halves of
 * the cell's id as extras.
 */
package com.md.fm.feature.discovery.fragment

import android.content.Intent
import android.view.View
import app.model.CategoryEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.feature.discovery.activity.CategorySecondaryActivity

/** A category or attribute cell of [CategoryFragment] opens its albums page. */
class ItemClickListener(private val fragment: CategoryFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every adapter item must be a CategoryEntity, or the cast throws; its id is a pair whose
        // first value goes out as category_id and second as attribute_id.
        val item = adapter.getItem(position) as CategoryEntity
        fragment.startActivity(
            Intent(fragment.requireContext(), CategorySecondaryActivity::class.java)
                .putExtra("category_id", item.id.first)
                .putExtra("attribute_id", item.id.second)
        )
    }
}
