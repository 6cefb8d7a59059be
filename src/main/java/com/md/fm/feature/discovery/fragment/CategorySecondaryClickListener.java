/*
 * Resets the secondary category list when clicked. It closes any open header or footer of the
 * refresh layout, clears its no-more-data flag, ends load-more as a success, and then smoothly
 * scrolls the list back to the first item. Each step re-reads the layout or binding and skips
 * itself when that value is null, so a click while the view is absent changes nothing.
 */
package com.md.fm.feature.discovery.fragment;

import android.view.View;

import com.md.fm.feature.discovery.databinding.FragmentCategoryItemBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class CategorySecondaryClickListener implements View.OnClickListener {
    public final CategorySecondaryFragment fragment;

    public CategorySecondaryClickListener(CategorySecondaryFragment categorySecondaryFragment) {
        fragment = categorySecondaryFragment;
    }

    @Override
    public final void onClick(View view) {
        CategorySecondaryFragment fragment = this.fragment;
        SmartRefreshLayout layout = fragment.getRefreshLayout();
        if (layout != null) {
            // Close an open header or footer before jumping back to the top.
            layout.closeHeaderOrFooter();
        }
        SmartRefreshLayout resetLayout = fragment.getRefreshLayout();
        if (resetLayout != null) {
            resetLayout.setNoMoreData(false);
        }
        SmartRefreshLayout finishLayout = fragment.getRefreshLayout();
        if (finishLayout != null) {
            finishLayout.finishLoadMore(true);
        }
        FragmentCategoryItemBinding binding = fragment.getBindingOrNull();
        if (binding != null) {
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }
}
