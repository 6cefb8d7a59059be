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
            RefreshState state = layout.D0;
            RefreshState none = RefreshState.None;
            if (state == none) {
                RefreshState viewState = layout.E0;
                if (viewState == RefreshState.Refreshing || viewState == RefreshState.Loading) {
                    layout.E0 = none;
                }
            }
            if (state == RefreshState.Refreshing) {
                layout.m(true);
            } else if (state == RefreshState.Loading) {
                layout.j(true);
            } else if (layout.C0.a(0) == null) {
                layout.r(none);
            } else if (layout.D0.isHeader) {
                layout.r(RefreshState.PullDownCanceled);
            } else {
                layout.r(RefreshState.PullUpCanceled);
            }
        }
        SmartRefreshLayout resetLayout = fragment.getRefreshLayout();
        if (resetLayout != null) {
            resetLayout.t(false);
        }
        SmartRefreshLayout finishLayout = fragment.getRefreshLayout();
        if (finishLayout != null) {
            finishLayout.j(true);
        }
        FragmentCategoryItemBinding binding = fragment.getBindingOrNull();
        if (binding != null) {
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }
}
