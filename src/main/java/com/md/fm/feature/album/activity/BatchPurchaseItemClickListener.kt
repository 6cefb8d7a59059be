/*
 * Toggles an AlbumProgramBean's selection when its row is tapped, redraws that row and reports the
 * item to the view model.
 */
package com.md.fm.feature.album.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.data.model.bean.AlbumProgramBean

class BatchPurchaseItemClickListener(
    val activity: BatchPurchaseActivity,
) : com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item = activity.batchAdapter.data[position] as AlbumProgramBean
        if (item.selectType != 2) {
            // XOR with 1 flips 0 to 1 and 1 to 0; rows with selectType 2 are skipped entirely.
            item.selectType = item.selectType xor 1
            activity.batchAdapter.notifyItemChanged(position)
            activity.viewModel.selectItem(item)
        }
    }
}
