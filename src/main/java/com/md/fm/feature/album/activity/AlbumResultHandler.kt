/*
 * Applies one result by mode. Mode 0 refreshes BatchDownloadActivity's free-space label and
 * download map, 1 acts on the mobile-traffic answer in PlayerActivity, 2 ends a failed purchase in
 * BatchPurchaseViewModel, and any other value renders a page of search results in
 * SearchingFragment. Target and payload are cast per mode, so mismatched types throw
 * ClassCastException, and Unit is returned on every path.
 */
package com.md.fm.feature.album.activity

import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.View
import com.md.fm.core.common.network.AppException
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.model.bean.AlbumBean
import com.md.fm.core.ui.ext.notifyAdapterChanged
import com.md.fm.feature.album.R
import com.md.fm.feature.album.viewmodel.BatchPurchaseViewModel
import com.md.fm.feature.discovery.fragment.SearchingFragment
import app.model.ListResult

class AlbumResultHandler(
    val target: Any,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val activity = target as BatchDownloadActivity
                val results = p1 as HashMap<Int, DownloadAlbumProgramEntity>?
                val dataDirectory = Environment.getDataDirectory()
                val statFs = StatFs(dataDirectory.path)
                // Free bytes on the data partition are available blocks times block size:
                // 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes, which
                // byte2FitMemorySize formats with 3 decimal places.
                val bytes = statFs.availableBlocksLong * statFs.blockSizeLong
                val s: String = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(bytes, 3)
                activity.contentBinding.tvRemainingMemory.setText(
                    activity.resources.getString(
                        R.string.device_remaining_memory,
                        s,
                    ),
                )
                activity.mAdapter.downloadEntities = results
                activity.mAdapter.notifyAdapterChanged()
            }

            1 -> {
                val activity = target as PlayerActivity
                val isAllowPlay = p1 as Boolean
                if (isAllowPlay) {
                    activity.viewModel
                        .playMedia(
                            bundle = Bundle().apply {
                                putBoolean(
                                    "key_use_mobile_traffic_when_play",
                                    true,
                                )
                            },
                        )
                } else {
                    activity.contentBinding.ivPlay.setEnabled(true)
                }
            }

            2 -> {
                val viewModel = target as BatchPurchaseViewModel
                // The cast only checks that the payload is an AppException; its content is not
                // read.
                p1 as AppException
                viewModel.purchasing = false
            }

            else -> {
                val fragment = target as SearchingFragment
                val result = p1 as ListResult<com.md.fm.core.data.model.bean.AlbumItemBean>
                fragment.requireBinding().loadingView.visibility = View.GONE
                val hasItems = result.items?.isNotEmpty() == true
                val list = result.items
                // The empty view and early return apply only when the response has no items and
                // the adapter is also empty. An empty refresh over existing rows falls through,
                // and on success setList replaces those rows with the empty list.
                if (!hasItems) {
                    if (fragment.resultAdapter.data.size == 0) {
                        fragment.requireBinding().emptyView.visibility = View.VISIBLE
                        fragment.resultAdapter.setList(null)
                        return Unit
                    }
                }
                if (result.success) {
                    fragment.requireBinding().emptyView.visibility = View.GONE
                    if (result.isRefresh) {
                        fragment.resultAdapter.setList(list)
                        val hasNext = result.hasNext()
                        // load-more state flags of the refresh layout
                        fragment.getRefreshLayout()?.apply {
                            // Load more stays enabled only while hasNext reports a further page;
                            // appended pages leave this flag unchanged.
                            setEnableLoadMore(hasNext)
                        }
                    } else {
                        list?.let { fragment.resultAdapter.addData(it) }
                    }
                }
            }
        }
        return Unit
    }

}
