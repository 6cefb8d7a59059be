/*
 * Turns a category request's AppException into a refreshEvent update on the view model.
 */
package com.md.fm.feature.discovery.viewmodel

import com.md.fm.core.common.network.AppException
import com.md.fm.core.ui.viewmodel.LoadState

/**
 * 分类请求的异常处理类
 */
class CategoryErrorHandler(
    private val isRefresh: Boolean,
    private val viewModel: CategoryViewModel
) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        // 根据刷新状态更新界面
        if (isRefresh) return
        // Only non-refresh failures get here; a refresh failure posts nothing.
        viewModel.refreshEvent.value = LoadState(false)
    }
}
