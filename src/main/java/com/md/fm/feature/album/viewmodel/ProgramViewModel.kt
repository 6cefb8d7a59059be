/*
 * Backs an album's program list page: it loads the program list, the album's download record and
 * the per-program download states for `albumId`, and publishes each through a LiveData pair.
 * Program order comes from a per-album value in MmkvStore and can be flipped later by `sort`.
 * `downloadProgram` either queues a download at once or, when the mobile-traffic check asks for an
 * alert, stores the request in `pendingProgram`/`pendingAlbum` and raises `downloadConfirmed`;
 * `downloadConfirm` then replays it with the check skipped.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.md.fm.core.data.manager.albumKey
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.ext.map
import com.md.fm.core.data.manager.MmkvStore
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.core.data.model.bean.DownloadAlbumBean
import com.md.fm.core.data.repository.BatchDownloadRepository
import com.md.fm.core.data.repository.DownloadingRepository
import com.md.fm.core.data.repository.ServiceRepository3
import com.md.fm.core.data.util.MobileTrafficUtil.needAlertWhenDownload
import com.md.fm.core.ui.ext.getStringById
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.ext.showToastText
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.album.R
import kotlinx.coroutines.launch

/**
 * 专辑-节目列表 ProgramViewModel
 */
class ProgramViewModel(
    private val repository: ServiceRepository3,
    private val batchDownloadRepository: BatchDownloadRepository,
    private val downloadingRepository: DownloadingRepository
) : BaseViewModel() {

    /**
     * Must be set before any load or download call, since every request and DAO query here reads
     * it.
     */
    var albumId: Int = 0

    /**
     * Triple of order flag (0 original, 1 reversed), the program list in that order, and the
     * album's `albumIsOver` value.
     */
    private val mutablePrograms = MutableLiveData<Triple<Int, List<AlbumProgramBean>?, Int>>()
    val programs = mutablePrograms.map()

    /**
     * Download records keyed by program id.
     */
    val mutableDownloadInfo = MutableLiveData<HashMap<Int, DownloadAlbumProgramEntity>>()
    val downloadInfo = mutableDownloadInfo.map()

    /**
     * 等待确认的下载节目和专辑
     */
    var pendingProgram: AlbumProgramBean? = null
    var pendingAlbum: DownloadAlbumBean? = null

    /**
     * Set to true to ask the page for confirmation.
     */
    val mutableDownloadConfirmed = MutableLiveData(false)
    val downloadConfirmed = mutableDownloadConfirmed.map()
    /**
     * The stored order flag is read per album; a value other than 0 or 1 posts nothing, and
     * `cache` also turns error toasts on.
     */
    fun getPrograms(cache: Boolean){ // 加载节目列表
        request({ repository.service.getPrograms(albumId, isPlus = cache)}, {
            val reverse = MmkvStore.getMmkv().getInt(albumKey(albumId))
            // 0: 原顺序, 1: 倒序
            when (reverse) {
                0->{
                    mutablePrograms.setValue(Triple(reverse, it.list, it.albumIsOver))
                }
                1->{
                    mutablePrograms.setValue(Triple(reverse, it.list?.reversed(), it.albumIsOver))
                }
            }
        }, isInvisible = true, isToastError = cache)
    }
    fun loadAlbum() {// 加载专辑
        // The `cache` = true request goes first, then the `cache` = false one; both write into
        // `mutablePrograms`.
        getPrograms(true)
        getPrograms(false)
        request({ batchDownloadRepository.mediaService.getDownloadAlbum(albumId) }, {
            mutableAlbum.setValue(it)
        })
    }

    fun loadDownloadInfo() {
        viewModelScope.launch{
            // The same map instance is cleared and refilled, so records no longer returned by the
            // DAO disappear.
            val infos = mutableDownloadInfo.value ?: hashMapOf()
            batchDownloadRepository.downloadAlbumProgramDao.getByAlbumId(albumId).let{
                infos.clear()
                it.forEach { p-> infos.put(p.id, p) }
                mutableDownloadInfo.setValue(infos)
            }
        }
    }

    private val mutableAlbum = MutableLiveData<DownloadAlbumBean>()
    val album = mutableAlbum.map()

    fun downloadProgram(album: DownloadAlbumBean?, program: AlbumProgramBean, skipNetworkCheck:Boolean) {
        album ?: return

        val infos = downloadInfo.value
        // Programs whose record has status 1 or 2 are skipped; any other status, or no record,
        // goes on.
        if(infos != null && infos.containsKey(program.id)){
            // 状态为 1 或 2 的节目不重复下载
            when(infos[program.id]?.downloadStatus){
                1, 2 -> return
                else -> {}
            }
        }
        viewModelScope.launch{
            // With `skipNetworkCheck` false and an alert needed, nothing is saved; the request
            // waits for `downloadConfirm`.
            if (!skipNetworkCheck && needAlertWhenDownload()) {
                mutableDownloadConfirmed.setValue(true) // 通知页面需要确认
                pendingProgram = program // 本次下载待确认
                pendingAlbum = album
                return@launch
            } else {
                // Free try-listen programs are never saved or queued.
                if (program.isFreeTryListen) {
                    return@launch
                }
                batchDownloadRepository.saveDownloadAlbum(album.id, album.name ?: "", album.img ?: "")
                // If `saveDownloadPrograms` returns null, no download starts, but the refresh and
                // toast still run.
                batchDownloadRepository.saveDownloadPrograms(album.id, listOf(program))?.forEach {
                    downloadingRepository.startDownload(it, false)
                }
                loadDownloadInfo() // 刷新下载状态
                showToastText(getStringById(R.string.start_enqueue_download))
            }
        }
    }

    /** Downloads the program that waited for the mobile-traffic confirmation. */
    fun downloadConfirm() {
        val program = pendingProgram ?: return
        // Cleared before the call, so a second confirm returns early; `pendingAlbum` is left as
        // is.
        pendingProgram = null
        downloadProgram(pendingAlbum, program, true)
    }

    /** Switches the program list between the original order and the reversed one ([asc] true: reverse it). */
    fun sort(asc: Boolean) {
        // Returns when there is no list or it is already in the wanted order: `sort(true)` on flag
        // 0 reverses the list and sets flag 1, and a repeat `sort(true)` then stops here.
        val current = mutablePrograms.value?.takeIf { it.first != (if (asc) 1 else 0) } ?: return
        mutablePrograms.value = Triple(if (asc) 1 else 0, current.second?.reversed(), current.third)
    }
}
