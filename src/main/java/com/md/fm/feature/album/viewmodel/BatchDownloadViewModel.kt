package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.core.data.repository.BatchDownloadRepository
import com.md.fm.core.data.repository.ServiceRepository3
import com.md.fm.core.data.repository.UserRepository
import com.md.fm.core.ui.viewmodel.BaseViewModel

/**
 * 批量下载页（BatchDownloadActivity）与选集弹框（DownloadSelectFragment）共用的 ViewModel。
 */
class BatchDownloadViewModel(
    private val userRepository: UserRepository,
    private val batchDownloadRepository: BatchDownloadRepository,
    private val serviceRepository: ServiceRepository3,
) : BaseViewModel() {

    /** 专辑的节目列表，按集数顺序 */
    val programListData = MutableLiveData<List<AlbumProgramBean>>()

    /** 选集弹框确认的起止集数 */
    val batchDownloadData = MutableLiveData<Pair<Int?, Int?>>()
}
