/*
 * Launches block in viewModelScope and routes its ApiResult to success or error. A result whose
 * isSuccess is false is thrown as an AppException, so it shares one path with any exception from
 * block or success. On that path the failure is logged, converted by ExceptionConverter, toasted
 * unless skipHandleError is set or showErrorMessage is off, then handed to error. Every outcome
 * except cancellation posts true to booleanLiveData.
 */
package com.md.fm.core.ui.ext

import androidx.lifecycle.viewModelScope
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.common.network.AppException
import com.md.fm.core.ui.viewmodel.BaseViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import com.md.fm.core.common.network.ApiResult
import com.md.fm.core.common.network.ExceptionConverter

fun <T> BaseViewModel.request(
    block: suspend () -> ApiResult<T>,
    success: suspend (T) -> Unit,
    error: (AppException) -> Unit = {},
    showLoading: Boolean = false,   // 是否展示加载动画
    showErrorMessage: Boolean = true,  // 是否提示错误信息
    loadingMessage: String = "加载中，请稍候...",
    errorMessage: String? = null, // 自定义错误提示
    enableNetworkErrorView: Boolean = false,  //  是否展示网络错误界面
    skipHandleError: Boolean = false,  // 跳过默认处理错误
) {
    viewModelScope.launch {
        runCatching {
            if (showLoading) events.stringLiveData.postValue(loadingMessage)
            block()
        }.onSuccess {
            events.booleanLiveData.postValue(true)
            runCatching {
                // coroutineScope lets the suspending success run inside this runCatching, so its
                // exceptions reach the onFailure below instead of escaping the launch.
                coroutineScope {
                    if (it.isSuccess) {
                        success(it.responseData)
                    } else {
                        throw AppException(it.responseCode, it.responseMsg, it.responseMsg)
                    }
                }
            }.onFailure { e ->
                e.message?.let { LogUtils.logError(it) }
                ExceptionConverter.convert(e).also {
                    // 是否处理默认错误信息
                    if (!skipHandleError && showErrorMessage) {
                        showToastText(errorMessage ?: it.errorMsg)
                    }
                    error.invoke(it)
                }
            }
            // Runs after the inner handling, so an unsuccessful response still clears the network
            // error view.
            if (enableNetworkErrorView) resultLiveData.value = false
        }.onFailure {
            // 协程被取消时不做处理
            if (it is CancellationException) return@onFailure
            // A cancelled request returns before this, leaving loading and error-view state
            // unchanged.
            if (enableNetworkErrorView) resultLiveData.value = true
            events.booleanLiveData.postValue(true)
            // 异常快捷转换
            it.message?.let { message -> LogUtils.logError(message) }
            ExceptionConverter.convert(it).also { e ->
                // 是否处理默认错误信息
                if (!skipHandleError&&showErrorMessage) {
                    showToastText(errorMessage ?: e.errorMsg)
                }
                error.invoke(e)
            }
        }
    }
}
