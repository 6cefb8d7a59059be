/*
 * Starts a search from the keyboard's search action using the input's current text, and logs every
 * editor action it receives.
 */
package com.md.fm.feature.discovery.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.md.fm.core.common.ext.LogUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchActivity searchActivity = this.activity;
        String obj = textView.getText().toString();
        LogUtils.log("actionId: " + i + ", event: " + keyEvent + ", keyword: " + obj);
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            searchActivity.search(obj);
        }
        // Returns true for every action id, so each editor action is reported as handled,
        // including ones that start no search.
        return true;
    }
}
