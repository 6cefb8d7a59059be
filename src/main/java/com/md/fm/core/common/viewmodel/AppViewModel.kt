/*
 * Exposes one Int UnPeekLiveData, indexLiveData, and holds no other state.
 */
package com.md.fm.core.common.viewmodel

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class AppViewModel : ViewModel() {
    val indexLiveData = UnPeekLiveData<Int>()
}
