package com.md.fm.feature.album.viewmodel

import com.md.fm.core.common.network.AppException
import com.md.fm.core.ui.viewmodel.LoadState

/** Error path of SubscribeViewModel.loadData: report the failed load and allow the next one. */
class SubscribeErrorHandler(private val viewModel: SubscribeViewModel, private val isRefresh: Boolean) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // The failure is reported with emptyData false. Clearing loading afterwards lets the next
        // loadData start.
        viewModel.refreshEvent.value = LoadState(isRefresh, false)
        viewModel.loading = false
    }
}
