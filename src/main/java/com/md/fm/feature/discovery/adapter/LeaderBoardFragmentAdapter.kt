package com.md.fm.feature.discovery.adapter

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.md.fm.core.data.model.bean.CategoriesBean
import com.md.fm.feature.discovery.fragment.LeaderboardFragment

/**
 * The leaderboard's pages of one range type: [pageCount] [LeaderboardFragment]s, page i showing the ranks of the
 * i-th category once [categories] are known (category 0 = all before that).
 */
class LeaderBoardFragmentAdapter(
    activity: FragmentActivity,
    val rangeType: Int,
    private val pageCount: Int
) : FragmentStateAdapter(activity) {

    var categories: List<CategoriesBean.Category> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment = LeaderboardFragment().apply {
        // Pages past the end of categories get category id 0, and until the list is set that is
        // every page. The fragment reads both values under these argument keys.
        arguments = bundleOf("range_type" to rangeType, "category_id" to (categories.getOrNull(position)?.id ?: 0))
    }
}
