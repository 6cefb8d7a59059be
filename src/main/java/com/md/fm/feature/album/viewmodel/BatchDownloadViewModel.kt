/*
 * Lets the user pick programs of one album and queue them for download. loadPrograms fills
 * downloadInfo from the download store and programListData from the network. updateSelectedStatus
 * and selectPrograms keep selectedPrograms keyed by program id. downloadPrograms either parks the
 * list and raises mobileTrafficAlert, or saves and starts the downloads, merges them into
 * downloadInfo and clears the selection.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.util.MobileTrafficUtil
import com.md.fm.core.ui.ext.request
import kotlinx.coroutines.launch
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.core.data.repository.BatchDownloadRepository
import com.md.fm.core.data.repository.ServiceRepository3
import com.md.fm.core.data.repository.DownloadingRepository
import com.md.fm.core.ui.viewmodel.BaseViewModel

/**
 * 批量下载页（BatchDownloadActivity）与选集弹框（DownloadSelectFragment）共用的 ViewModel。
 */
class BatchDownloadViewModel(
    private val userRepository: DownloadingRepository,
    private val batchDownloadRepository: BatchDownloadRepository,
    private val serviceRepository: ServiceRepository3,
) : BaseViewModel() {

    /** 专辑的节目列表，按集数顺序 */
    val programListData = MutableLiveData<List<AlbumProgramBean>>()

    /** 选集弹框确认的起止集数 */
    val batchDownloadData = MutableLiveData<Pair<Int?, Int?>>()

    // ---- 批量下载页（BatchDownloadActivity）用到的状态 ----
    var albumId = 0
    /**
     * albumName and albumImg are saved with the album row in downloadPrograms. albumId must be set
     * before loadPrograms or downloadPrograms, since both query by it.
     */
    var albumName: String? = null
    var albumImg: String? = null

    /**
     * The same LiveData as programListData, not a copy.
     */
    val programList get() = programListData

    /** 本专辑已加入下载的节目，按节目 id */
    @JvmField
    val downloadInfo = MutableLiveData<HashMap<Int, DownloadAlbumProgramEntity>>()
    /**
     * The same LiveData as downloadInfo.
     */
    val downloadedPrograms get() = downloadInfo

    /** 当前选中的节目，按节目 id */
    @JvmField
    val selectedPrograms = MutableLiveData<HashMap<Int, AlbumProgramBean>>(HashMap())
    /**
     * The same LiveData as selectedPrograms.
     */
    val selectedMap get() = selectedPrograms

    val selectAll = MutableLiveData(false)

    /** 需要提示使用移动流量下载时为 true */
    val mobileTrafficAlert = MutableLiveData<Boolean>()

    /** 等待用户确认移动流量后再下载的节目 */
    var pendingPrograms: List<AlbumProgramBean>? = null

    fun setSelectAll(selectAll: Boolean) {
        this.selectAll.value = selectAll
    }

    /**
     * selectType 1 adds the program by id, and any other value removes it. Reassigning value
     * notifies observers even though the same HashMap is changed in place.
     */
    fun updateSelectedStatus(program: AlbumProgramBean, selectType: Int) {
        val map = selectedPrograms.value ?: HashMap()
        if (selectType == 1) map[program.id] = program else map.remove(program.id)
        selectedPrograms.value = map
    }

    /**
     * Example: ids 5 and 6 with 6 already downloaded and select true; only 5 gets selectType 1 and
     * enters the map. When deselecting, only programs with selectType 1 are touched.
     */
    fun selectPrograms(programs: List<AlbumProgramBean>, select: Boolean) {
        val map = selectedPrograms.value ?: HashMap()
        val downloaded = downloadInfo.value
        for (program in programs) {
            // If downloadInfo has not loaded yet, the check passes and every program can be
            // selected.
            if (select && downloaded?.containsKey(program.id) != true) {
                program.selectType = 1
                map[program.id] = program
            } else if (!select && program.selectType == 1) {
                program.selectType = 0
                map.remove(program.id)
            }
        }
        selectedPrograms.value = map
    }

    fun downloadPrograms(programs: List<AlbumProgramBean>?, allowMobileTraffic: Boolean) {
        // A null or empty list does nothing and raises no alert.
        if (programs.isNullOrEmpty()) return
        viewModelScope.launch {
            // Nothing is saved here. The list waits in pendingPrograms, and a later call with
            // allowMobileTraffic true skips this check.
            if (!allowMobileTraffic && MobileTrafficUtil.needAlertWhenDownload()) {
                pendingPrograms = programs
                mobileTrafficAlert.value = true
                return@launch
            }
            // The album row is saved before its programs. If saveDownloadPrograms returns null, no
            // download starts and downloadInfo is written back unchanged.
            batchDownloadRepository.saveDownloadAlbum(albumId, albumName, albumImg)
            val entities = batchDownloadRepository.saveDownloadPrograms(albumId, programs)
            entities?.forEach { userRepository.startDownload(it, true) }
            val map = downloadInfo.value ?: HashMap()
            entities?.forEach { map[it.id] = it }
            downloadInfo.value = map
            // The queued programs are deselected and select-all is cleared.
            selectPrograms(programs, false)
            setSelectAll(false)
        }
    }

    fun loadPrograms() {
        viewModelScope.launch {
            // This store read and the network request below run independently, and either may
            // finish first. For duplicate ids, associateBy keeps the last entity.
            downloadInfo.value = HashMap(batchDownloadRepository.getDownloadPrograms(albumId).associateBy { it.id })
        }
        request(block = {
            batchDownloadRepository.getAlbumPrograms(albumId)
        }, success = {
            programListData.value = it.list.orEmpty()
        })
    }
}
