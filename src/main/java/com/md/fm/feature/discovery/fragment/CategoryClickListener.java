/*
 * Handles a click by opening the category screen with the fragment's context and the category list
 * its view model holds at that moment. The fragment is read at click time, not when the listener
 * is built.
 */
package com.md.fm.feature.discovery.fragment;

import android.view.View;

import com.md.fm.core.common.route.NavigationKt;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryFragment fragment;

    public CategoryClickListener(CategoryFragment categoryFragment) {
        fragment = categoryFragment;
    }

    @Override
    public final void onClick(View view) {
        CategoryFragment fragment = this.fragment;
        NavigationKt.openCategory(fragment.requireContext(), fragment.getViewModel().categories.getValue());
    }
}
