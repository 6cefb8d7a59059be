/*
 * Refreshes the secondary category screen's sort-condition list each time it is invoked with an
 * Integer. It reads the current selection key from the view model, restores the adapter's
 * highlighted position from the saved filter choices for that key, and then loads the condition
 * list stored for the same key.
 */
package com.md.fm.feature.discovery.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.md.fm.feature.discovery.adapter.CategorySortConditionAdapter;
import com.md.fm.feature.discovery.viewmodel.CategorySecondaryViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CategoryDataObserver implements Function1 {
    public final CategorySecondaryActivity activity;

    public CategoryDataObserver(CategorySecondaryActivity categorySecondaryActivity) {
        this.activity = categorySecondaryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int sortValue;
        Integer selected;
        Integer num = (Integer) obj;
        int i = CategorySecondaryActivity.INITIAL_VALUE;
        CategorySecondaryActivity categoryActivity = this.activity;
        CategorySortConditionAdapter adapter = categoryActivity.getSortConditionAdapter();
        CategorySecondaryViewModel viewModel = categoryActivity.getViewModel();
        Map map = (Map) viewModel.selectedFilters.getValue();
        // Example: key 2 with saved filters {2=3} highlights position 3, while a null map or no
        // entry for the key falls back to position 0.
        if (map != null && (selected = (Integer) map.get(viewModel.selectedIndexSource.getValue())) != null) {
            sortValue = selected;
        } else {
            sortValue = 0;
        }
        adapter.notifyDataSetChanged();
        adapter.selectedPosition = sortValue;
        BaseQuickAdapter baseAdapter = categoryActivity.getSortConditionAdapter();
        CategorySecondaryViewModel viewModel2 = categoryActivity.getViewModel();
        List filterItems = (List) viewModel2.filterItemsByType.get(viewModel2.selectedIndexSource.getValue());
        // A key with no stored list gives an empty list, so the adapter is cleared rather than
        // handed null.
        if (filterItems == null) {
            filterItems = CollectionsKt.emptyList();
        }
        baseAdapter.setList(filterItems);
        return Unit.INSTANCE;
    }
}
