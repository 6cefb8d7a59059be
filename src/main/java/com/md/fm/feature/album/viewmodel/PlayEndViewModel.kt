/*
 * Fetches album recommendations for albumId and stores the server's version from each result. The
 * next call sends that version back to the server.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.model.bean.AlbumRecommendResultBean
import com.md.fm.core.data.repository.ServiceRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel

class PlayEndViewModel(private val repository: ServiceRepository) : BaseViewModel() {
    var albumId=0
    /**
     * Starts at 0 and is overwritten on each successful response, before the result is published.
     */
    var version=0
    val recommendData = MutableLiveData<AlbumRecommendResultBean>()
    val recommendDataLive = recommendData.switchMap()

    /**
     * albumId must be set before this call, because the request reads it when it runs.
     */
    fun getRecommendData() {
        request(block = {
            repository.service.getAlbumRecommend(
                albumId,
                0,
                version
            )
        }, success = {
            version=it.version
            recommendData.value = it
        })

    }

}
