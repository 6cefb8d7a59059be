package com.md.fm.feature.album.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.data.model.bean.AlbumProgramBean

class BatchPurchaseItemClickListener(
    val activity: BatchPurchaseActivity,
) : b1.e {
    override fun b(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item = activity.batchAdapter.data[position] as AlbumProgramBean
        if (item.selectType != 2) {
            item.selectType = item.selectType xor 1
            activity.batchAdapter.notifyItemChanged(position)
            activity.getViewModel().selectItem(item)
        }
    }
}
