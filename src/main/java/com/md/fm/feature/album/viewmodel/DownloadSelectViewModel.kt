/*
 * Holds the selected and total item counts for observers, both starting at zero.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.ui.viewmodel.BaseViewModel

class DownloadSelectViewModel : BaseViewModel() {
    val selectedCountData = MutableLiveData(0)
    val totalCountData = MutableLiveData(0)
}
