/*
 * Toggles the selection of a tapped program in the batch-download list, skipping programs that
 * already have a download entry or whose selectType is 2. It then redraws that row and reports the
 * new state to the view model.
 */
package com.md.fm.feature.album.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.data.model.bean.AlbumProgramBean

class BatchDownloadItemClickListener(private val activity: BatchDownloadActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = activity
        val data = activity.mAdapter.data[position] as AlbumProgramBean
        val downloadEntities = activity.mAdapter.downloadEntities ?: mapOf()
        if (downloadEntities[data.id] == null && data.selectType != 2) {
            // xor 1 flips 0 to 1 and 1 to 0.
            data.selectType = data.selectType xor 1
            activity.mAdapter.notifyItemChanged(position, "select")
            activity.viewModel.updateSelectedStatus(data, data.selectType)
        }
    }
}
