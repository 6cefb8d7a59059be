/*
 * Backs an album detail screen by loading the album's details, its play history and recommended
 * albums for albumId, and by tracking whether the user subscribes to it. Network loads go through
 * request, whose success callbacks write the mutable LiveData fields that observers read through
 * the LiveData fields paired with them. Subscription state is set in updateSubscribeState, after
 * both the detail load and a toggle, and is mirrored into PlayerManager when this album is the
 * current one.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.db.table.PlayHistoryEntity
import com.md.fm.core.data.ext.asLiveData
import com.md.fm.core.data.model.bean.AlbumDetailBean
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.model.bean.SaveMySubscribeReq
import com.md.fm.core.data.repository.PlayHistoryRepository
import com.md.fm.core.data.repository.ServiceRepository
import com.md.fm.core.player.media.PlayerManager
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel
import app.model.SubscribeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailViewModel(

    private val repository: PlayHistoryRepository,
    private val recommendRepository: ServiceRepository
) : BaseViewModel() {

    /**
     * Key for every repository call and PlayerManager check; the default 0 is used if no id is
     * assigned before a load or toggle.
     */
    var albumId: Int = 0

    lateinit var albumName: String

    // 观看记录
    var playHistory: PlayHistoryEntity? = null

    /**
     * Makes toggleSubscribe return early while a request is pending; both its success and error
     * callbacks clear it.
     */
    var subscribeInProgress: Boolean = false

    val albumDetailData: MutableLiveData<AlbumDetailBean> = MutableLiveData()

    val albumDetailLiveData: LiveData<AlbumDetailBean> = albumDetailData.asLiveData()

    // 推荐的其他专辑
    val recommendAlbumsData: MutableLiveData<List<AlbumItemBean>> = MutableLiveData()

    val recommendAlbumsLiveData: LiveData<List<AlbumItemBean>> = recommendAlbumsData.asLiveData()

    // 是否订阅
    val subscribeStateData: MutableLiveData<SubscribeEntity> = MutableLiveData()

    val subscribeStateLiveData: LiveData<SubscribeEntity> = subscribeStateData.asLiveData()

    /**
     * 获取专辑详情
     */
    fun loadAlbumDetail(cache: Boolean) {
        // isSubscribed 1 maps to true, and isBounce false marks the state as loaded rather than
        // toggled by the user.
        request(block = {
            repository.getAlbumDetail(albumId, cache)
        }, success = {
            albumDetailData.value = it

            updateSubscribeState(it.isSubscribed == 1, false)
        })
    }

    /**
     * 获取播放记录
     */
    fun loadPlayHistory() {
        viewModelScope.launch {
            // The query runs on the IO dispatcher, and the result is assigned back in the
            // launching coroutine.
            playHistory = withContext(Dispatchers.IO) {
                repository.getPlayHistory(albumId)
            }

            LogUtils.d("Album playHistoryData: $playHistory")
        }
    }

    /**
     * 获取推荐
     */
    fun loadRecommendAlbums() {
        request(block = {
            recommendRepository.getRecommendAlbums(albumId)
        }, success = {
            recommendAlbumsData.value = it.list
        })
    }

    /**
     * 修改订阅状态
     */
    fun toggleSubscribe() {
        if (subscribeInProgress) return
        subscribeInProgress = true
        // no known state yet counts as "not subscribing"
        val newState = subscribeStateLiveData.value?.flag == false
        // Example: a current flag of false gives newState true and status 1, and the request then
        // sends 1 xor 1 = 0; a null state gives newState false, status 0 and a sent value of 1.
        val status = if (newState) 1 else 0
        request(block = {
            SaveMySubscribeReq(listOf(

                SaveMySubscribeReq.MySubscribeReq(status xor 1, System.currentTimeMillis(), albumId)

            )).let {
                repository.saveMySubscribe(it)
            }
        }, success = {
            updateSubscribeState(newState, true)

            subscribeInProgress = false
        }, error = {
            subscribeInProgress = false
        })
    }

    /**
     * 设置是否已经订阅过了
     */
    fun updateSubscribeState(subscribed: Boolean, isBounce: Boolean) {
        subscribeStateData.value = SubscribeEntity(subscribed, isBounce)
        // PlayerManager's cached detail changes only when this album is its current one.
        if (PlayerManager.isCurrentAlbum(albumId)) {
            PlayerManager.albumDetail.value?.isSubscribed = if (subscribed) 1 else 0
            if (subscribed) {
                PlayerManager.loadAlbum(albumId) // 更新通知，播放记录
            }
        }
    }
}
