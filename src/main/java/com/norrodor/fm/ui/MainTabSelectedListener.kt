package com.norrodor.fm.ui

/** The bottom bar's choice: a tab shows its page; the centre slot is the player button, which handles its own click. */
class MainTabSelectedListener(private val activity: MainActivity) : (Boolean, Int) -> Unit {
    override fun invoke(isCenter: Boolean, index: Int) {
        if (!isCenter) {
            // Passing false switches pages without ViewPager2's scroll animation.
            activity.contentBinding.viewPager.setCurrentItem(index, false)
        }
    }
}
