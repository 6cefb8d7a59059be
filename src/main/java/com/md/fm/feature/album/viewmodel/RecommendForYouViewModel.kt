/*
 * Fetches the recommended album list and publishes it, with a current album that is set to the
 * list's first entry, as observable state for the screen.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.repository.ServiceRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel

class RecommendForYouViewModel(val repository: ServiceRepository) : BaseViewModel() {

    val recommendedAlbums = MutableLiveData<List<AlbumItemBean>?>()
    /**
     * Read-only view of recommendedAlbums, built by the project's switchMap extension.
     */
    val recommendedAlbumsLiveData: LiveData<List<AlbumItemBean>?> = recommendedAlbums.switchMap()

    val currentAlbum = MutableLiveData<AlbumItemBean?>()

    val currentAlbumLiveData: LiveData<AlbumItemBean?> = currentAlbum.switchMap()


    /**
     * 获取推荐专辑列表
     * */
    fun getRecommendData() {
        request({
            repository.service.getRecommendAlbums()
        }, {
            // A null list is published as-is. For a null or empty list the let below is skipped,
            // so currentAlbum keeps its earlier value.
            recommendedAlbums.value = it.list
            // The first recommended album becomes the current one
            it.list?.firstOrNull()?.let { album ->
                currentAlbum.value = album
            }
        }, showLoading = true)
    }
}
