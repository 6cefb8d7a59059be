/*
 * Handles a tap on an option in the sort popup of CategorySecondaryActivity. The tapped item's
 * data pair of filter type and option id drives three steps: it marks the option as selected in
 * the condition adapter, writes it into the view model's selectedFilters map, and renames the
 * matching entry in filterItemsSource. The popup is closed last.
 */
package com.md.fm.feature.discovery.activity

import android.view.View
import android.widget.PopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter

class FilterSelectionListener(
    private val activity: CategorySecondaryActivity,
    private val sortPopupWindow: PopupWindow
) : com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        with(activity) {
            val selectedItem = sortConditionAdapter.data[position]
            selectedItem.run {
                sortConditionAdapter.run {
                    notifyDataSetChanged()
                    // The pair's second value is cast to Int, so any non-Int value throws
                    // ClassCastException here.
                    selectedIndex = selectedItem.data.second as Int
                }

                viewModel.run {
                    with(selectedFilters){
                        // selectedFilters must already hold a map, because the !! throws on null;
                        // writing the same map back into value re-publishes it with the new filter
                        // type to option id entry.
                        val mutableMap = value!!
                        mutableMap[selectedItem.data.first] = selectedItem.data.second
                        value = mutableMap
                    }

                    val filterId = selectedItem.data.first
                    val filterValueId = selectedItem.data.second
                    val selectedFilter = filters?.firstOrNull{it.type == filterId}
                    selectedFilter?.items?.firstOrNull { it.id == filterValueId }?.run {
                        filterItemsSource.value?.firstOrNull { it.data.first == filterId }?.let {
                            // An option id of 0 labels the entry with the filter's own name, and
                            // any other id uses the option's name; if the filter, option or entry
                            // is not found, nothing is renamed.
                            if(id == 0){
                                it.name=selectedFilter.name
                            }else{
                                it.name=name
                            }
                        }
                    }
                }
                sortPopupWindow.dismiss()
            }
        }
    }

}
