/*
 * When a report row is tapped, looks up its ReportItemBean by position in the activity's adapter
 * and writes that bean's type into the view model's selectedType.
 */
package com.md.fm.feature.album.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.data.model.bean.ReportItemBean

class ReportTypeItemClickListener(private val activity: ReportAlbumActivity) :
    com.chad.library.adapter.base.listener.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = activity.mAdapter.data[position] as ReportItemBean
        activity.viewModel.selectedType.value =
            bean.type
    }

}
