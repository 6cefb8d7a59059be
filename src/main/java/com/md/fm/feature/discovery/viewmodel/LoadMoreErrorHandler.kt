/*
 * Handles a failed load on DiscoveryMoreModel. It clears loading, posts a failed ListResult with
 * no data and the exception's errorMsg, then posts a LoadState carrying isRefresh; unlike the
 * leaderboard handler, there is no cancelled check.
 */
package com.md.fm.feature.discovery.viewmodel

import com.md.fm.core.common.network.AppException
import com.md.fm.core.data.model.bean.AlbumItemBean
import app.model.ListResult
import com.md.fm.core.ui.viewmodel.LoadState

class LoadMoreErrorHandler(
    private val model: DiscoveryMoreModel,
    private val isRefresh: Boolean
) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        model.loading = false
        model.resultData.value = ListResult<AlbumItemBean>(false, isRefresh, null, e.errorMsg)
        model.refreshEvent.value = LoadState(isRefresh)
    }
}
