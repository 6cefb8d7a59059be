/*
 * Turns a download-start callback into coroutine work, passing the bound entity and the reported
 * total length to onTaskStartedBlock.
 */
package com.md.fm.core.data.repository

import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.ext.CoroutineLauncher
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.DownloadTask

internal class OkDownloadStartAction(
    private val repository: DownloadingRepository,
    private val entity: DownloadAlbumProgramEntity
) : (DownloadTask, Long, SpeedCalculator) -> Unit {
    override fun invoke(task: DownloadTask, totalLength: Long, callback: SpeedCalculator) {
        // Returns at once; the task and the speed calculator are dropped, and the work runs in
        // repository.coroutineScope.
        CoroutineLauncher.launch(
            repository.coroutineScope,
            block = onTaskStartedBlock(entity, totalLength, repository)
        )
    }
}
