/*
 * Stores the report type of the clicked item in `ReportUserActivity`'s view model.
 */
package com.md.fm.feature.album.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

internal class ReportTypeClickListener(private val activity: ReportUserActivity) :
    OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item = activity.mAdapter.data[position]
        // The value is written to the LiveData directly.
        activity.viewModel.reportType.value = item.type
    }
}
