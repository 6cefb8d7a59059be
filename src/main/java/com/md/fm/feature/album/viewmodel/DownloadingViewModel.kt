/*
 * Drives a downloads screen: it holds the download list, a start/stop toggle state and a
 * no-network flag as LiveData, and passes each user action to DownloadingRepository inside
 * viewModelScope coroutines. Batch actions post to the shared events before the repository call,
 * and dismissLoading is posted whether the call succeeds or throws. Starting first consults
 * MobileTrafficUtil, and when it asks for an alert, noNetwork is set to true and nothing starts.
 * Only a call with checkNetwork false skips that check.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.ext.SwitchMapHelper
import com.md.fm.core.data.repository.DownloadingRepository
import com.md.fm.core.data.util.MobileTrafficUtil
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.core.data.viewmodel.AppEvents
import kotlinx.coroutines.launch

class DownloadingViewModel constructor(val repository: DownloadingRepository) :
    BaseViewModel() {

    val mutableDownloads = MutableLiveData<List<DownloadAlbumProgramEntity>>()
    val downloads: LiveData<List<DownloadAlbumProgramEntity>> = SwitchMapHelper.asLiveData(mutableDownloads)

    /**
     * Toggle state starts at 0 and is 0 after toggleAll starts everything, 1 after it stops
     * everything.
     */
    val mutableState = MutableLiveData<Int>(0)
    val state: LiveData<Int> = SwitchMapHelper.asLiveData(mutableState)

    val mutableNoNetwork = MutableLiveData<Boolean>(false)
    val noNetwork: LiveData<Boolean> = SwitchMapHelper.asLiveData(mutableNoNetwork)

    /**
     * The item whose single start was held back by the traffic check; startDownload clears it when
     * a start goes ahead.
     */
    var currentItem : DownloadAlbumProgramEntity? = null

    fun startAll(checkNetwork : Boolean) {
        viewModelScope.launch {
            if (checkNetwork && MobileTrafficUtil.needAlertWhenDownload()) {
                mutableNoNetwork.value = true
                return@launch
            }
            try {
                events.message.postValue("")
                repository.batchStartDownload(mutableDownloads.value)
                // Reposting the same list notifies observers again without reloading it from the
                // DAO.
                mutableDownloads.postValue(mutableDownloads.value)
                events.dismissLoading.postValue(true)
            } catch (e: Exception) {
                e.printStackTrace()
                events.dismissLoading.postValue(true)
            }
        }
    }

    fun toggleAll() {
        val value = state.value
        // Null or any nonzero state counts as stopped: for example, state 1 becomes 0 and starts
        // all, and state 0 becomes 1 and stops all.
        if (value == null || value != 0) {
            mutableState.value = 0
            startAll(true)
        } else {
            mutableState.value = 1
            viewModelScope.launch {
                try {
                    events.message.postValue("")
                    repository.batchStopDownload()
                    viewModelScope.launch {
                        // The list is reloaded from the DAO in its own coroutine, outside this try
                        // block.
                        mutableDownloads.value = repository.dao.getAll()
                    }

                    events.dismissLoading.postValue(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    events.dismissLoading.postValue(true)
                }
            }
        }
    }

    fun removeAll() {
        viewModelScope.launch {
            try {
                events.message.postValue("")
                repository.batchRemoveDownload()
                // After the batch removal the list is cleared locally rather than reloaded.
                mutableDownloads.postValue(emptyList())
                events.dismissLoading.postValue(true)
            } catch (e: Exception) {
                e.printStackTrace()
                events.dismissLoading.postValue(true)
            }
        }
    }

    fun startDownload(item: DownloadAlbumProgramEntity, checkNetwork: Boolean) {
        viewModelScope.launch {
            if (checkNetwork && MobileTrafficUtil.needAlertWhenDownload()) {
                mutableNoNetwork.value = true
                currentItem = item
                return@launch
            }
            currentItem = null
            repository.startDownload(item, false)
            AppEvents.getInstance().downloadStopped.value = item
        }
    }

    fun resumeDownloads() {
        viewModelScope.launch {
            val list = repository.dao.getAll()
            mutableDownloads.value = list
            list.forEach {
                // Only entries still marked DOWNLOAD_ING are restarted; the others are just shown.
                if (it.downloadStatus == DownloadAlbumProgramEntity.DOWNLOAD_ING) {
                    repository.startDownload(it, false)
                }
            }
        }
    }

    fun stopDownload(item: DownloadAlbumProgramEntity) {
        viewModelScope.launch {
            repository.stopDownload(item)
            // Publishes the item through the app-wide downloadStopped event once the repository
            // stop returns.
            AppEvents.getInstance().downloadStopped.value = item
        }
    }
}
