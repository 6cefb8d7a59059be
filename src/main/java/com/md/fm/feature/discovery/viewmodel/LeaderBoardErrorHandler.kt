/*
 * Handles a failed leaderboard load. It clears the view model's loading flag, and unless the
 * request was cancelled, publishes a failed ListResult with the exception message, plus a
 * LoadState marked refresh or load-more.
 */
package com.md.fm.feature.discovery.viewmodel

import com.md.fm.core.common.network.AppException
import app.model.ListResult
import com.md.fm.core.ui.viewmodel.LoadState

class LeaderBoardErrorHandler(
    private val viewModel: LeaderBoardItemViewModel,
    private val isCancelled: Boolean,
    private val isRefresh: Boolean
) : (AppException) -> Unit {

    override fun invoke(e: AppException) {
        viewModel.loading = false
        if (isCancelled) return
        val errMsg = e.message.toString()
        viewModel.resultData.value = ListResult(
            false,
            isRefresh,
            null,
            errMsg
        )
        viewModel.refreshEvent.value = LoadState(isRefresh)
    }
}
