/*
 * Feeds the main ViewPager2 its four pages, creating a fresh fragment for a position whenever
 * FragmentStateAdapter asks for one.
 */
package com.norrodor.fm.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.md.fm.feature.account.fragment.MineFragment
import com.md.fm.feature.album.fragment.ListeningFragment
import com.md.fm.feature.discovery.fragment.CategoryFragment
import com.md.fm.feature.discovery.fragment.HomeFragment

/** The main screen's pages, in the bottom bar's order: discovery, listening, category, mine. */
class MainFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * This count must match the branches below, which cover positions 0 to 3.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> ListeningFragment()
        // Position 3, and any higher position, falls through to MineFragment.
        2 -> CategoryFragment()
        else -> MineFragment()
    }
}
