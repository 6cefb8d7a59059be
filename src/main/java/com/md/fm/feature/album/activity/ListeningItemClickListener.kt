/*
 * Handles taps on the listening history list. In edit mode a tap toggles that program's selection
 * and keeps the select-all box in step. Otherwise it opens the player for an album with status 0
 * or shows the album-disabled sheet.
 */
package com.md.fm.feature.album.activity

import android.view.View
import androidx.core.os.bundleOf
import com.md.fm.core.common.route.openPlayer
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.data.model.bean.MyListenProgram
import com.md.fm.feature.album.fragment.AlbumDisableFragment

class ListeningItemClickListener(private val activity: ListeningActivity) : OnItemClickListener {
    override fun onItemClick(p0: BaseQuickAdapter<*, *>, p1: View, p2: Int) {
        val item = activity.mAdapter.data[p2] as MyListenProgram
        if (activity.mAdapter.isEditMode) {
            // xor 1 turns 0 into 1 and 1 into 0.
            item.selectType = item.selectType xor 1
            activity.mAdapter.notifyItemChanged(p2, "select")
            activity.viewModel.updateSelection(item)
            activity.viewModel.setSelectState(ListeningSelectState.ListeningEvent2)
            // Select-all is checked only when the selected count equals the adapter size, so 4 of
            // 4 checks it and 3 of 4 does not; a null selection leaves it unchecked.
            activity.contentBinding.cbSelectAll.isChecked = activity.viewModel.selectedPrograms.value?.size == activity.mAdapter.data.size
            return
        }

        // albumStatus 0 is the only case that plays; any other status is passed to the sheet.
        if (item.albumStatus == 0) {
            openPlayer(activity, item.albumId, item.programId, item.programName, item.albumImg, item.albumName)
        } else {
            AlbumDisableFragment().also {
                it.arguments = bundleOf("key_album_id" to item.albumId, "status" to item.albumStatus)
            }.showSheet(activity.supportFragmentManager)
        }
    }
}
