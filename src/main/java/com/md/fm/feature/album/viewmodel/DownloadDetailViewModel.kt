/*
 * Backs a screen of an album's downloaded programs. It loads the stored album and its program
 * rows, marks which programs appear in play history, and fetches remote album detail. Selection is
 * a LiveData map from program id to entity: toggleSelection keeps it in step with each item's
 * selectType, and deleteSelected uses it to remove rows from the repository, the shown list and
 * the played set. Every change reassigns a LiveData value so observers are notified.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.md.fm.core.data.db.table.DownloadAlbumEntity
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.ext.asLiveData
import com.md.fm.core.data.model.bean.DownloadAlbumBean
import com.md.fm.core.data.repository.DownloadDetailRepository
import com.md.fm.core.data.repository.DownloadRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DownloadDetailViewModel(
    private val repository: DownloadDetailRepository,
    internal val downloadRepository: DownloadRepository,
) : BaseViewModel() {
    var albumId = 0
    private val mutableAlbum = MutableLiveData<DownloadAlbumEntity>()
    val album: LiveData<DownloadAlbumEntity> = mutableAlbum.asLiveData()

    val mutableAlbumBean = MutableLiveData<DownloadAlbumBean>()
    val albumBean: LiveData<DownloadAlbumBean> = mutableAlbumBean.asLiveData()

    /**
     * Holds ids of listed programs found in play history; rebuilt by loadCompleted and trimmed by
     * deleteSelected.
     */
    val playedProgramIds = HashMap<Int, Boolean>()

    val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = mutableErrorMessage.asLiveData()

    internal val mutablePrograms = MutableLiveData<List<DownloadAlbumProgramEntity>>()
    val programs: LiveData<List<DownloadAlbumProgramEntity>> = mutablePrograms.asLiveData()

    private val mutableSelectedPrograms = MutableLiveData<HashMap<Int, DownloadAlbumProgramEntity>>()
    val selectedPrograms: LiveData<HashMap<Int, DownloadAlbumProgramEntity>> =
        mutableSelectedPrograms.asLiveData()

    val mutableLoading = MutableLiveData(true)

    /** The order of the downloaded programs: true ascending (the sort button flips it). */
    @JvmField val favorite = MutableLiveData(true)


    /**
     * Acts on the passed view model, not on this one. The local load and the remote request start
     * independently, so album and albumBean may arrive in either order. Each flow is read once
     * with first(), so later database changes are not picked up.
     */
    fun loadCompleted(viewModel: DownloadDetailViewModel) {
        viewModel.viewModelScope.launch {
            viewModel.repository.downloadAlbumDao.getAlbumById(viewModel.albumId)?.let {
                viewModel.mutableAlbum.value = it
            }
            viewModel.mutablePrograms.value =
                viewModel.repository.downloadAlbumProgramDao.getProgramsByAlbumId(viewModel.albumId)
                    .first()
            // Mark the album's programs that appear in the play history
            val hashHistory = hashMapOf<Int, Boolean>()
            viewModel.repository.playHistoryDao.getPlayHistoryByAlbumId(viewModel.albumId).first()
                .forEach {
                    hashHistory[it.programId] = true
                }
            // Cleared before refilling so ids from an earlier load do not linger. Only ids in both
            // the program list and the history are kept: programs 1, 2, 3 with history 2, 5 give
            // {2=true}.
            viewModel.playedProgramIds.clear()
            viewModel.mutablePrograms.value?.forEach {
                if (hashHistory.containsKey(it.id))
                    viewModel.playedProgramIds[it.id] = hashHistory[it.id]!!
            }
        }
        viewModel.request({ viewModel.repository.mediaService.getAlbumDetail(viewModel.albumId) }, {
            viewModel.mutableAlbumBean.value = it
        })
    }

    fun deleteSelected() {
        viewModelScope.launch {
            try {
                events.showLoading.postValue("")
                // Works on a copy so the list observers already hold is not changed while
                // removing.
                var list = mutablePrograms.value?.toMutableList()
                val selectedList = selectedPrograms.value?.values?.toList()
                selectedPrograms.value?.entries?.forEach {
                    repository.removeProgram(it.value)
                    list?.remove(it.value)
                    playedProgramIds.remove(it.key)
                }
                mutablePrograms.value = list?.toList()
                // Clears the same map instance, then reassigns it, because changing a map in place
                // does not notify observers.
                selectedPrograms.value?.clear()
                mutableSelectedPrograms.value = selectedPrograms.value
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Posted after the try block, so loading is dismissed even when a failure was caught.
            events.dismissLoading.postValue(true)
        }
    }

    fun toggleSelection(item: DownloadAlbumProgramEntity) {
        // A new map is made when the value is null or empty; replacing an empty map loses nothing.
        if (mutableSelectedPrograms.value.isNullOrEmpty()) {
            mutableSelectedPrograms.value = HashMap()
        }
        // selectType 1 adds the item; any other value removes its id, and an absent id is ignored.
        if (item.selectType == 1)
            mutableSelectedPrograms.value!![item.id] = item
        else mutableSelectedPrograms.value!!.remove(item.id)

        mutableSelectedPrograms.value = mutableSelectedPrograms.value
    }

    fun removeProgram(item: DownloadAlbumProgramEntity) {
        viewModelScope.launch {
            // Deletes the file, then the database row; the in-memory list and selection stay
            // unchanged.
            FileUtils.delete(item.filepath)
            downloadRepository.downloadAlbumProgramDao.delete(item)
        }
    }
}
