/*
 * Turns a failed purchased-list request into UI state. When called with the AppException, it posts
 * a failed ListResult that carries the exception message, then a failed LoadState, both tagged
 * with the refresh flag given at construction.
 */
package com.md.fm.feature.album.viewmodel

import com.md.fm.core.common.network.AppException
import app.model.ListResult
import com.md.fm.core.ui.viewmodel.LoadState

class PurchasedErrorHandler(
    private val viewModel: PurchasedViewModel,
    private val isRefresh: Boolean
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        viewModel.mutablePage.value = ListResult(
            isSuccess = false,
            isRefresh = isRefresh,
            list = null,
            message = it.message.toString()
        )
        viewModel.refreshEvent.value =
            LoadState(isRefresh = isRefresh, success = false)
    }
}
