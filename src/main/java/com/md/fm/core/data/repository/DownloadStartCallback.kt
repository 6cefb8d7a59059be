/*
 * Bridges OkDownload's speed listener start callback, a four-argument function, to the repository
 * so the breakpoint info is saved for one program.
 */
package com.md.fm.core.data.repository

import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import kotlinx.coroutines.launch
import com.liulishuo.okdownload.DownloadTask

class DownloadStartCallback(
    val repository: DownloadingRepository,
    val program: DownloadAlbumProgramEntity
) : Function4<DownloadTask, BreakpointInfo, Boolean, Listener4SpeedAssistExtend.Listener4SpeedModel, Unit> {

    /**
     * task, resumed and model are ignored. invoke returns at once and the update runs later in the
     * repository's scope; if that scope is cancelled, the update does not run.
     */
    override fun invoke(task: DownloadTask, info: BreakpointInfo, resumed: Boolean, model: Listener4SpeedAssistExtend.Listener4SpeedModel) {
        // 下载信息就绪后在仓库的协程作用域中处理
        repository.coroutineScope.launch {
            repository.updateProgramInfo(program, info)
        }
    }
}
