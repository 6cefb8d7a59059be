/*
 * Feeds the login ViewPager2 with two pages, phone login first and email login second.
 */
package com.md.fm.feature.account.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.md.fm.feature.account.fragment.EmailLoginFragment
import com.md.fm.feature.account.fragment.PhoneLoginFragment

/**
 * Adapter of Login Pager
 */
class LoginFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount() = 2

    /**
     * Position 0 gives PhoneLoginFragment, and every other position, which with a count of 2 can
     * only be 1, gives EmailLoginFragment. Each call makes a new instance.
     */
    override fun createFragment(position: Int): Fragment {
        if (position==0) {
            return PhoneLoginFragment()
        }
        return EmailLoginFragment()
    }
}
