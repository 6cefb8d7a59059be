package com.md.fm.feature.discovery.activity

import android.widget.PopupWindow

class CategorySortDismissListener(private val activity: CategorySecondaryActivity) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        // Reset the expanded state once the popup is dismissed
        activity.sortAdapter.isExpanded = false
        // Setting the flag alone redraws nothing, so every row is rebound to show the collapsed
        // state.
        activity.sortAdapter.notifyDataSetChanged()
    }
}
