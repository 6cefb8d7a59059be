/*
 * Holds car-mode screen state: a program detail and an on/off flag that starts true, each kept in
 * a MutableLiveData and exposed as LiveData through the switchMap extension; the constructor's
 * repository is not stored.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.model.bean.AlbumProgramDetailBean
import com.md.fm.core.data.repository.PlayHistoryRepository2
import com.md.fm.core.ui.viewmodel.BaseViewModel

class CarModeViewModel(
    repository: PlayHistoryRepository2,
) : BaseViewModel() {
    val mutableDetail = MutableLiveData<AlbumProgramDetailBean>()
    val detail: LiveData<AlbumProgramDetailBean> = mutableDetail.switchMap()

    val mutableModeEnabled = MutableLiveData(true)
    val modeEnabled: LiveData<Boolean> = mutableModeEnabled.switchMap()
}
