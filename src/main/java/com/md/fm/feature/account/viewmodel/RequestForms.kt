package com.md.fm.feature.account.viewmodel

import com.md.fm.core.common.network.ApiResult
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel

// The account view models call BaseViewModel.request (core/ui/ext/BaseViewModelExt.kt) under the parameter names of an
// older form of it; each form below hands its arguments to that one request helper.

/** `request(block, success, isShowDialog = true, delay = 500)`: the loading dialog shows for at least [delay] ms. */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResult<T>,
    success: suspend (T) -> Unit,
    isShowDialog: Boolean = false,
    delay: Long = 0L,
) = request({ kotlinx.coroutines.delay(delay); block() }, success, showLoading = isShowDialog)

/** `request(action = ..., success = ..., isShowDialog = ...)` */
fun <T> BaseViewModel.request(isShowDialog: Boolean = false, action: suspend () -> ApiResult<T>, success: suspend (T) -> Unit) =
    request(action, success, showLoading = isShowDialog)

/** `request(requestBlock = ..., onSuccess = ..., isShowDialog = ...)` */
fun <T> BaseViewModel.request(requestBlock: suspend () -> ApiResult<T>, isShowDialog: Boolean = false, onSuccess: suspend (T) -> Unit) =
    request(requestBlock, onSuccess, showLoading = isShowDialog)

/** `request(requestService = ..., onSuccess = ..., showDialog = ...)` */
fun <T> BaseViewModel.request(showDialog: Boolean = false, onSuccess: suspend (T) -> Unit, requestService: suspend () -> ApiResult<T>) =
    request(requestService, onSuccess, showLoading = showDialog)

/** `request(block, onSuccess = ..., listeningState = ...)`: [listeningState] runs when the request fails. */
fun <T> BaseViewModel.request(block: suspend () -> ApiResult<T>, onSuccess: suspend (T) -> Unit, listeningState: () -> Unit) =
    request(block, onSuccess, error = { listeningState() })
