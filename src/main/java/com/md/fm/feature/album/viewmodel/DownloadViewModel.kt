/*
 * Holds the state for a downloads screen: the downloaded album list, a map of albums still
 * downloading, a formatted downloading count and a storage summary, each exposed as LiveData.
 * initData must run first; it loads the album list and starts collecting two DAO flows that keep
 * the count and storage text current while viewModelScope lives. refreshData recomputes per-album
 * program counts and lengths and writes them into the loaded entities in place.
 * updateDownloadingItem edits the downloading map synchronously, while removals run as coroutines
 * wrapped in loading events.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ConvertUtils
import com.md.fm.core.data.ext.asLiveData
import com.md.fm.core.data.repository.DownloadRepository
import com.md.fm.core.data.repository.DownloadingRepository
import com.md.fm.core.ui.ext.getFormattedString
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.activity.DownloadRemoveCallback
import com.md.fm.feature.album.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.model.DownloadedAlbumInfoEntity
import com.md.fm.core.ui.viewmodel.UiState

class DownloadViewModel(val repository: DownloadRepository, val downloadingRepository: DownloadingRepository) :BaseViewModel() {
    private val mutableAlbums = MutableLiveData<List<DownloadedAlbumInfoEntity>>()
    val albums:LiveData<List<DownloadedAlbumInfoEntity>> = mutableAlbums.asLiveData()
    /**
     * Keyed by album id; holds only items whose pendingState is 1.
     */
    val mutableDownloadingMap = MutableLiveData<HashMap<Int,DownloadedAlbumInfoEntity>>()
    val downloadingMap:LiveData<HashMap<Int,DownloadedAlbumInfoEntity>> = mutableDownloadingMap.asLiveData()
    /**
     * Starts as DownloadIdleState(0) and is exposed without a read-only wrapper.
     */
    private val mutableStorageState = MutableLiveData<UiState>(UiState.DownloadIdleState(0))
    val storageState = mutableStorageState
    private val mutableStorageInfo = MutableLiveData<String?>()
    val storageInfo = mutableStorageInfo.asLiveData()
    private val mutableDownloadingCount = MutableLiveData<String?>()
    val downloadingCount = mutableDownloadingCount.asLiveData()

    fun initData() {
        viewModelScope.launch {
            mutableAlbums.value = repository.downloadAlbumDao.queryAllAlbums()
            // The count flow is collected in its own child coroutine because collectLatest
            // suspends for as long as the flow emits, so the storage-size collection below would
            // otherwise never start.
            launch {
            repository.downloadAlbumProgramDao.observeDownloadingCount().collectLatest { total ->
                mutableDownloadingCount.value = getFormattedString(R.string.downloading_count, total)
            }
            }
            repository.downloadAlbumProgramDao.observeDownloadedSize().collectLatest { total ->
                val totalString = ConvertUtils.byte2FitMemorySize(total ?: 0L, 2)
                mutableStorageInfo.value = getFormattedString(R.string.download_storage_info, totalString!!, "0GB")
            }
        }
    }

    fun updateDownloadingItem(item: DownloadedAlbumInfoEntity){
        // The existing map is mutated and then reassigned, so observers get the same instance with
        // one entry added or removed.
        var downloadingMap = mutableDownloadingMap.value
        if (downloadingMap==null){
            downloadingMap = HashMap()
        }
        // For example, id 5 with pendingState 1 is stored; a later update for id 5 with any other
        // state removes it.
        if(item.pendingState==1){
            downloadingMap[item.id] = item
        }
        else{
            downloadingMap.remove(item.id)
        }
        mutableDownloadingMap.value = downloadingMap
    }

    fun refreshData(albumIndex:Int){
        //更新
        if ((albums.value?.size?:0)>0&&albumIndex<(albums.value?.size?:0)){
            viewModelScope.launch {
                mutableAlbums.value = repository.downloadAlbumDao.queryAllAlbums()

                viewModelScope.launch {
                    val downloadedAlbumInfoList = repository.downloadAlbumDao.queryAlbumsCount()
                    val downloadedAlbumInfoHashMap = HashMap<Int, DownloadedAlbumInfoEntity>()
                    // A later entry with the same id replaces an earlier one.
                    for (downloadedAlbumInfo in downloadedAlbumInfoList) {
                        downloadedAlbumInfoHashMap[downloadedAlbumInfo.id] = downloadedAlbumInfo
                    }
                    mutableAlbums.value?.forEach {
                        // Counts are reset first so albums missing from the query result show zero
                        // rather than stale values.
                        it.programsCount = 0
                        it.totalLength = 0
                        val downloadedAlbumInfo = downloadedAlbumInfoHashMap[it.id]
                        if(downloadedAlbumInfo!=null) {
                            it.programsCount = downloadedAlbumInfo.programsCount
                            it.totalLength = downloadedAlbumInfo.totalLength
                        }
                    }
                    // Reassigning the same list notifies observers of the in-place changes made
                    // above.
                    mutableAlbums.value = mutableAlbums.value
                }
            }
            return
        }
        viewModelScope.launch {
            val downloadedAlbumInfoList = repository.downloadAlbumDao.queryAlbumsCount()
            val downloadedAlbumInfoHashMap = HashMap<Int, DownloadedAlbumInfoEntity>()
            for (downloadedAlbumInfo in downloadedAlbumInfoList) {
                downloadedAlbumInfoHashMap[downloadedAlbumInfo.id] = downloadedAlbumInfo
            }
            mutableAlbums.value?.forEach { album->
                album.programsCount = 0
                album.totalLength = 0
                val downloadedAlbumInfo = downloadedAlbumInfoHashMap[album.id]
                if(downloadedAlbumInfo!=null) {
                    album.programsCount = downloadedAlbumInfo.programsCount
                    album.totalLength = downloadedAlbumInfo.totalLength
                }
            }
            mutableAlbums.value = mutableAlbums.value
        }
    }

    fun removeDownloadedAlbum(entity: DownloadedAlbumInfoEntity){
        viewModelScope.launch {
            try {
                events.showLoadingEvent().postValue("")
                // In-progress downloads for the album are removed before its downloaded record.
                downloadingRepository.removeDownloadByAlbum(entity.id)
                repository.removeDownloadedAlbum(entity)
                events.dismissLoadingEvent().postValue(true)
            } catch (e: Exception) {
                e.printStackTrace()
                // The loading indicator is dismissed on failure too, so it does not stay visible
                // after an exception.
                events.dismissLoadingEvent().postValue(true)
            }
        }
    }

    fun removeSelectAlbum(removeSuccess: DownloadRemoveCallback){
        // The removal runs entirely inside the closure, which receives this view model and the
        // callback.
        viewModelScope.launch(block = DownloadViewModelRemoveSelectAlbumClosure(this, removeSuccess))
    }
}
