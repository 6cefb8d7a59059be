/*
 * Loads the detail of an album by id through the media service's off-shelf album call and
 * publishes it as albumDetail. load shows a loading indicator and writes the LiveData only on
 * success, so a failed request keeps the previous value.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.ext.asLiveData
import com.md.fm.core.data.model.bean.OffShelfAlbumBean
import com.md.fm.core.data.repository.MediaUserRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel

class PurchasedDetailViewModel constructor(
    private val repository: MediaUserRepository
) : BaseViewModel() {
    private val mutableAlbumDetail = MutableLiveData<OffShelfAlbumBean>()
    val albumDetail: LiveData<OffShelfAlbumBean> =
        mutableAlbumDetail.asLiveData()

    fun load(albumId: Int) {
        request(
            showLoading = true,
            block = {
                repository.mediaService.offShelfAlbumDetail(albumId)
            },
            success = {
                mutableAlbumDetail.value = it
            }
        )
    }
}
