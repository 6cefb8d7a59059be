/*
 * Holds the lazily created streams that the fragment base classes observe: loading text and
 * dismissal flags in UiEvents, plus the shared and result streams.
 */
package com.md.fm.core.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

open class BaseViewModel : ViewModel() {//抽取一些base viewmodel的公共部分

    val events: UiEvents by lazy { UiEvents() }  // Fragment observer交互
    val sharedLiveData: UnPeekLiveData<Any> by lazy { UnPeekLiveData() }
    val resultLiveData: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData() }
    inner class UiEvents {
        val stringLiveData: UnPeekLiveData<String> by lazy { UnPeekLiveData() }
        val booleanLiveData: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData() }
    }
}
