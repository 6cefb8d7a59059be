/*
 * Handles the select-listened checkbox on the download detail screen. Checking it selects exactly
 * the listened programs, and unchecking it deselects only those. Each changed bean is reported to
 * the view model, and the whole adapter is refreshed at the end.
 */
package com.md.fm.feature.album.activity

import android.view.View
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.ui.ext.notifyAdapterChanged
import com.md.fm.core.ui.ext.showToastText

class SelectAllClickListener2(private val activity: DownloadDetailManageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // With no listened programs, it shows a toast, undoes the check and returns before
        // touching the adapter.
        if (activity.viewModel.listenedMap.size <= 0) {
            showToastText(text = "没有已听完的节目")
            activity.contentBinding.cbSelectListened.isChecked = false
            return
        }

        if (activity.contentBinding.cbSelectListened.isChecked) {
            activity.mAdapter.run {
                data.forEach {
                    val bean = it as DownloadAlbumProgramEntity
                    // A check overwrites every row: listened ids get 1 and all others get 0, so
                    // rows A (listened) and B end as 1 and 0.
                    bean.selectType = if (activity.viewModel.listenedMap[bean.id] == true) 1 else 0
                    activity.viewModel.updateSelection(bean)
                }
            }
        } else {
            activity.mAdapter.run {
                data.forEach {
                    val bean = it as DownloadAlbumProgramEntity
                    if (activity.viewModel.listenedMap[bean.id] == true) {
                        bean.selectType = 0
                        activity.viewModel.updateSelection(bean)
                    }
                }
            }
        }
        activity.mAdapter.notifyAdapterChanged()
    }

}
