/*
 * Kotlin callback that shows a received hint string as the placeholder text of the search
 * activity's input field.
 */
package com.md.fm.feature.discovery.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.StringUtils;

public final class SearchHintObserver implements Function1 {
    public final SearchActivity activity;

    public SearchHintObserver(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String hint = (String) obj;
        int i = SearchActivity.defaultPage;
        SearchActivity searchActivity = this.activity;
        // A null or empty hint keeps the field's current hint instead of blanking it.
        if (StringUtils.isNotEmpty(hint)) {
            searchActivity.getContentBinding().searchInput.setHint(hint.toString());
        }
        return Unit.INSTANCE;
    }
}
