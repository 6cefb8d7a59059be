/*
 * Records the tapped comment-report reason by writing its type into the view model's selectedType.
 * The row itself is not changed here.
 */
package com.md.fm.feature.album.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.model.ReportCommentReasonEntity

class ReportReasonClickListener(private val activity: ReportCommentActivity) :
    com.chad.library.adapter.base.listener.OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = activity.mAdapter.data[position] as ReportCommentReasonEntity
        activity.viewModel.selectedType.value =
            bean.type
    }

}
