/*
 * When a row is tapped, toggles that download program's selection. It then refreshes the row,
 * reports the change to the view model and clears the select-listened checkbox.
 */
package com.md.fm.feature.album.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity

class DownloadSelectItemClickListener(private val activity: DownloadDetailManageActivity) :
    com.chad.library.adapter.base.listener.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = activity.mAdapter.data[position] as DownloadAlbumProgramEntity
        // XOR with 1 flips selectType between 0 and 1, so 0 becomes 1 and 1 becomes 0.
        bean.selectType = bean.selectType xor 1
        activity.mAdapter.notifyItemChanged(position, "select")
        activity.viewModel.updateSelection(bean)
        // A manual toggle no longer matches a listened-only selection, so that checkbox is
        // cleared.
        activity.contentBinding.cbSelectListened.isChecked = false
    }

}
