package com.md.fm.feature.album.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.model.ReportCommentReasonEntity

class ReportReasonClickListener(private val activity: ReportCommentActivity) :
    b1.e {

    override fun b(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = activity.mAdapter.data[position] as ReportCommentReasonEntity
        activity.viewModel.selectedType.value =
            bean.type
    }

}
