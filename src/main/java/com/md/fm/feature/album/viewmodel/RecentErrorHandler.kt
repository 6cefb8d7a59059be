/*
 * Handles a failed recent-list request by posting a failed LoadState with the construction-time
 * refresh flag, then setting the view model's loading flag back to false.
 */
package com.md.fm.feature.album.viewmodel

import com.md.fm.core.common.network.AppException
import com.md.fm.core.ui.viewmodel.LoadState

class RecentErrorHandler(private val viewModel: RecentViewModel, private val isRefresh: Boolean) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        viewModel.refreshEvent.value =
            LoadState(isRefresh = isRefresh, success = false)
        viewModel.loading = false
    }
}
