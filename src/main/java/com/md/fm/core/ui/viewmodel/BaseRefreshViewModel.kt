/*
 * Extends the base view model with a lazily created refresh-state stream carrying LoadState
 * values.
 */
package com.md.fm.core.ui.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData

open class BaseRefreshViewModel : BaseViewModel() {
    // 通用的刷新状态 Event
    val refreshEvent: UnPeekLiveData<LoadState> by lazy { UnPeekLiveData() }
}
