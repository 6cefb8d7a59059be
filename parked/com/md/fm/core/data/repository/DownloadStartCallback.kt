package com.md.fm.core.data.repository

import assist.ListenerAssist
import breakpoint.DownloadInfo
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import kotlinx.coroutines.launch
import task.DownloadTask

class DownloadStartCallback(
    val repository: DownloadingRepository,
    val program: DownloadAlbumProgramEntity
) : Function4<DownloadTask, DownloadInfo, Boolean, ListenerAssist.Model, Unit> {

    override fun invoke(task: DownloadTask, info: DownloadInfo, resumed: Boolean, model: ListenerAssist.Model) {
        // 下载信息就绪后在仓库的协程作用域中处理
        repository.coroutineScope.launch {
            repository.updateProgramInfo(program, info)
        }
    }
}
