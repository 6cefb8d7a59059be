/*
 * Click handler that toggles the search activity's action button between cancelling and running a
 * search.
 */
package com.md.fm.feature.discovery.activity;

import android.view.View;

import com.md.fm.core.ui.ext.ScreenUtilsKt;
import com.md.fm.feature.discovery.R;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        // While the label reads the cancel string, a tap restores the search label and resets the
        // search; otherwise it searches with the view model's current keyword.
        if (searchActivity.getContentBinding().searchAction.getText().equals(ScreenUtilsKt.getStringById(R.string.cancel))) {
            searchActivity.getContentBinding().searchAction.setText(R.string.search);
            searchActivity.resetSearch();
        } else {
            searchActivity.search(searchActivity.getViewModel().getKeyword().getValue());
        }
    }
}
