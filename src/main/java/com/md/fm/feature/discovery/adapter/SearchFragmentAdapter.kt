/*
 * Supplies the two pages of a ViewPager2 search screen, creating a new fragment each time one is
 * requested.
 */
package com.md.fm.feature.discovery.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.md.fm.feature.discovery.fragment.SearchDefaultFragment
import com.md.fm.feature.discovery.fragment.SearchingFragment

class SearchFragmentAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Position 0 is the default page; any other position, which in practice is 1, gives the
        // searching page.
        return if (position == 0) { SearchDefaultFragment() } else SearchingFragment()
    }
}
