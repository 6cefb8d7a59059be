/*
 * Keeps the album id and type its screen sets and loads recommended albums for that pair into
 * recommendDataView.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.model.bean.AlbumRecommendResultBean
import com.md.fm.core.data.repository.MediaUserRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel

/**
 * 专辑下架弹框（AlbumDisableFragment）：下架说明与推荐专辑。
 */
class AlbumDisableViewModel(private val repository: MediaUserRepository) : BaseViewModel() {
    var albumId = 0
    var type = 0
    val recommendDataView = MutableLiveData<AlbumRecommendResultBean>()

    /**
     * Set albumId and type before calling. The version argument is always 0, and only a successful
     * request writes recommendDataView.
     */
    fun loadRecommendData() {
        request(block = {
            repository.mediaService.getAlbumRec(albumId, type, 0)
        }, success = {
            recommendDataView.value = it
        })
    }
}
