/*
 * Turns a download-end callback into coroutine work. Each instance is bound to one
 * DownloadingRepository, program entity and file name, and invoke forwards the end cause and
 * exception to onTaskEndedBlock.
 */
package com.md.fm.core.data.repository

import com.liulishuo.okdownload.core.cause.EndCause
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.ext.CoroutineLauncher
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.DownloadTask

internal class OkDownloadEndAction(
    private val repository: DownloadingRepository,
    private val entity: DownloadAlbumProgramEntity,
    private val fileName: String
) : (DownloadTask, EndCause, java.lang.Exception?, SpeedCalculator) -> Unit {
    override fun invoke(
        task: DownloadTask, endCause: EndCause, exception: java.lang.Exception?,
        callback: SpeedCalculator
    ) {
        // The block is built here on the callback's thread; only running it is deferred to
        // repository.coroutineScope.
        CoroutineLauncher.launch(
            repository.coroutineScope,
            block = onTaskEndedBlock(
                entity, endCause, exception, repository, fileName
            )
        )
    }
}
