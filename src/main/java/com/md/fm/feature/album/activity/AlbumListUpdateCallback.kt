/*
 * Receives a new program list and puts it into the batch-download adapter, then shows the total
 * count from the adapter's data size. It re-applies the view model's current selection so existing
 * picks show on the new rows.
 */
package com.md.fm.feature.album.activity

import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.feature.album.R

class AlbumListUpdateCallback(
    private val activity: BatchDownloadActivity
) : (List<AlbumProgramBean>) -> Unit {
    override fun invoke(it: List<AlbumProgramBean>) {
        activity.adapter.setList(it)
        val totalText =
            activity.resources.getString(R.string.program_total_count, activity.adapter.data.size)
        activity.contentBinding.tvTotalCount.text = totalText
        activity.applySelection(activity.viewModel.selectedMap.value)
    }
}
