/*
 * Holds the state of the user's subscribed-album list: paged loading by type, a selection map,
 * pinning and unsubscribing. Each server call goes through request, and results reach the UI only
 * by being posted to private MutableLiveData, which is exposed through toLiveData. loadData is
 * guarded by the loading flag and remembers the type, so later page calls that pass only a start
 * offset reuse it. Bulk unsubscribing works from the selection that toggleSelection builds, and
 * clears that selection on success.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.ext.toLiveData
import com.md.fm.core.data.model.bean.MySubscribeAlbum
import com.md.fm.core.data.model.bean.SaveMySubscribeReq
import com.md.fm.core.data.repository.SubscribeRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.ext.showToastText
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel
import app.model.ListResult
import com.md.fm.core.ui.viewmodel.LoadState
import com.md.fm.core.ui.viewmodel.UiState

class SubscribeViewModel(
    private val repository: SubscribeRepository
) : BaseRefreshViewModel() {

    /**
     * Last requested list type; both loadData's default argument and its success check read it.
     */
    var type = 0
    /**
     * Set while a list request is in flight; loadData returns at once while it is true.
     */
    var loading = false
    private val pageResult = MutableLiveData<ListResult<MySubscribeAlbum>>()
    val pageResultLive = pageResult.toLiveData()
    private val totalCount = MutableLiveData(0)
    val totalCountLive = totalCount.toLiveData()
    /**
     * Selected albums keyed by albumId, so toggling the same album on and then off leaves no
     * entry; it is null until the first toggle and again after a bulk unsubscribe.
     */
    private val selectedAlbums = MutableLiveData<HashMap<Int, MySubscribeAlbum>>()
    val selectedAlbumsLive = selectedAlbums.toLiveData()
    internal val uiState = MutableLiveData<UiState>(UiState.DownloadIdleState(0))

    val uiStateLive = uiState.toLiveData()

    fun setUiState(userAction: UiState) {
        uiState.value = userAction
    }

    private val removedAlbums = MutableLiveData<List<MySubscribeAlbum>>()
    val removedAlbumsLive = removedAlbums.toLiveData()

    private val topAlbum = MutableLiveData<MySubscribeAlbum>()
    val topAlbumLive = topAlbum.toLiveData()

    /** Loads the list again from its start (BaseActivityClickListener's retry). */
    fun onRefresh() = loadData()

    /**
     * start is the item offset: start 0 reloads from the top and marks the result as a refresh,
     * while start 10, for example, asks for the second page of 10.
     */
    fun loadData(type: Int = this.type, start: Int = 0) {
        if (loading) {
            return
        }
        val isRefresh = start == 0
        this.loading = true
        this.type = type
        // The success callback drops a response whose type no longer equals this.type, so a late
        // answer for an earlier type is not shown.
        request({
            repository.userService.fetchSubscribeList(start, 10, type)
        }, { bean ->
            if (type != this.type) return@request
            // 解析列表数据
            val list = bean.list
            val result = ListResult(true, isRefresh, list)
            pageResult.value = result
            totalCount.value = bean.total
            // 通知加载状态
            refreshEvent.value =
                LoadState(
                    isRefresh = isRefresh,
                    success = true,
                    emptyData = result.hasItems()
                )
            loading = false
        }, SubscribeErrorHandler(this, isRefresh))
    }

    fun toggleSelection(item: MySubscribeAlbum) {
        // Reuses the current map or starts a new one; assigning the same instance back still
        // notifies observers.
        val selected = selectedAlbums.value ?: hashMapOf()
        // selectType 1 means selected: album 5 with selectType 1 is stored under key 5, and any
        // other selectType removes key 5.
        if (item.selectType == 1) selected[item.albumId] =
            item else selected.remove(item.albumId)
        selectedAlbums.value = selected
    }

    fun setUpTop(album: MySubscribeAlbum) {
        request({
            // Requests the opposite of the current pin state: isTop 0 sends actionType 2 (pin),
            // and isTop 1 sends 3 (unpin).
            val topValue = if (album.isTop == 0) 1 else 0
            repository.userService.saveMySubscribe(
                saveMySubscribeReq = SaveMySubscribeReq(
                    item = listOf(
                        SaveMySubscribeReq.MySubscribeReq(
                            // 2：置顶，3：取消置顶
                            actionType = if (topValue == 1) 2 else 3,
                            albumId = album.albumId,
                            timestamp = System.currentTimeMillis() + 0L
                        )
                    )
                )
            )
        }, { bean ->
            if (album.isTop == 1) {
                album.isTop = 0
            } else {
                album.isTop = 1
            }
            // The album object was flipped in place just above, so observers receive the same
            // instance with its new isTop, for example 0 becoming 1 after a pin.
            topAlbum.value =
                album
            showToastText(bean.message)
        }, showLoading = true)
    }

    fun unsubscribe() {
        // Snapshot of the selected albums; with nothing selected, no request is made.
        val removeList = selectedAlbums.value?.values?.toList()
        if (!removeList.isNullOrEmpty()) {
            request({
                repository.saveSubscriptions(removeList)
            }, { bean ->
                setUiState(UiState.DownloadIdleState(0))
                removedAlbums.value =
                    removeList
                // Dropping the selection makes the next toggleSelection start from an empty map.
                selectedAlbums.value =
                    null
                showToastText(bean.message)
            }, showLoading = true)
        }
    }

    /**
     * Single-album variant: it runs the same success steps but leaves the selection map unchanged.
     */
    fun unsubscribe(album: MySubscribeAlbum) {
        request({
            repository.saveSubscriptions(listOf(album))
        }, { bean ->
            setUiState(UiState.DownloadIdleState(0))
            removedAlbums.value =
                listOf(element = album)
            showToastText(bean.message)
        }, showLoading = true)
    }
}
