/*
 * Turns a secondary-tag filter failure into a failed ListResult plus a refreshEvent, clearing the
 * view model's loading flag first.
 */
package com.md.fm.feature.discovery.viewmodel

import app.model.ListResult
import com.md.fm.core.common.network.AppException
import com.md.fm.core.ui.viewmodel.LoadState

/**
 * 二级标签过滤请求异常处理类
 */
class SecondaryItemErrorHandler(
    private val viewModel: CategorySecondaryItemViewModel,
    private val isRefresh: Boolean
) :
    (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        viewModel.isLoading = false
        viewModel.albumsSource.value =
            ListResult(false, isRefresh, null, exception.message.toString())
        viewModel.refreshEvent.value = LoadState(isRefresh)
    }
}
