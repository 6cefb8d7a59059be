/*
 * Handles one payload by mode, casting activity to match. Mode 0 updates DownloadDetailActivity's
 * storage summary and program list, and any other value updates SubscribeManageActivity's
 * unsubscribe button and selection state from the selected-album map. Unit is always returned.
 */
package com.md.fm.feature.album.activity

import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.model.bean.MySubscribeAlbum
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.core.ui.ext.getFormattedString
import com.md.fm.feature.album.R
import com.md.fm.core.ui.viewmodel.UiState

class DownloadDetailHandler(
    val activity: BaseActivity,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val activity = activity as DownloadDetailActivity
                val programs = p1 as List<DownloadAlbumProgramEntity>?
                val value = activity.viewModel.mutablePrograms.value
                // The count and total size come from the view model's current mutablePrograms, not
                // from the programs payload. A null list gives 0 items and 0 bytes, formatted to 2
                // decimal places.
                val totalMemory = value?.sumOf { it.totalLength }
                activity.viewModel.mutableErrorMessage.value =
                    R.string.download_detail_storage_info.getFormattedString(
                        value?.size ?: 0,
                        com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(totalMemory ?: 0L, 2),
                    )
                activity.mAdapter.setList(programs)
            }

            else -> {
                val activity = activity as SubscribeManageActivity
                val selected = p1 as HashMap<String, MySubscribeAlbum>?
                activity.contentBinding.tvUnsubscribe.text = activity.resources.getString(
                    R.string.unsubscribe_count,
                    selected?.size ?: 0,
                )
                activity.contentBinding.tvUnsubscribe
                    .setEnabled((selected?.size ?: 0) > 0)
                // The selection state is set only when a map is present and the UI state is
                // non-null and not DownloadIdleState. For example, 3 selected of 3 rows gives
                // AllSelectedState, and 2 of 3 gives PartialSelectionState.
                if (selected != null && (activity.viewModel.uiStateLive.value?.takeIf { it !is UiState.DownloadIdleState } != null)) {
                    if (selected.size == activity.mAdapter.data.size) {
                        activity.viewModel.setUiState(UiState.AllSelectedState(2))
                    } else {
                        activity.viewModel.setUiState(UiState.PartialSelectionState(2))
                    }
                }
            }
        }
        return Unit
    }

}
