/*
 * Zero-argument Kotlin function that builds a new CategorySortConditionAdapter on every call; it
 * caches nothing itself.
 */
package com.md.fm.feature.discovery.activity;

import com.md.fm.feature.discovery.adapter.CategorySortConditionAdapter;

import kotlin.jvm.functions.Function0;

public final class CategorySortAdapterFactory implements Function0 {
    @Override
    public final Object invoke() {
        int i = CategorySecondaryActivity.INITIAL_VALUE;
        return new CategorySortConditionAdapter();
    }
}
