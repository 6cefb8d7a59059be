/*
 * Feeds a ViewPager2 one CategorySecondaryFragment per attribute. submitList replaces the list and
 * refreshes the whole pager. Item ids are attribute ids, so FragmentStateAdapter can keep a page's
 * fragment across list changes.
 */
package com.md.fm.feature.discovery.adapter

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.md.fm.core.data.model.bean.CategoryAlbumsBean
import com.md.fm.feature.discovery.fragment.CategorySecondaryFragment

/** A category's albums pages: one [CategorySecondaryFragment] an attribute, told its attribute by "attribute_id". */
class CategoryFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    var attributes: List<CategoryAlbumsBean.Attribute> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<CategoryAlbumsBean.Attribute>?) {
        // A null list becomes empty, so getItemCount returns 0.
        attributes = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = attributes.size

    /**
     * getItemId and containsItem must use the same id. After attributes 3 and 7 are replaced by
     * just 7, containsItem(3) is false and that fragment is dropped, while the fragment for 7 is
     * kept.
     */
    override fun getItemId(position: Int): Long = attributes[position].attributeId.toLong()

    override fun containsItem(itemId: Long): Boolean = attributes.any { it.attributeId.toLong() == itemId }

    /**
     * The fragment reads its attribute from the "attribute_id" argument.
     */
    override fun createFragment(position: Int): Fragment =
        CategorySecondaryFragment().apply { arguments = bundleOf("attribute_id" to attributes[position].attributeId) }
}
