package com.md.fm.core.data.repository

import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.ext.CoroutineLauncher
import download.DownloadCallback
import download.DownloadTask

internal class OkDownloadStartAction(
    private val repository: DownloadingRepository,
    private val entity: DownloadAlbumProgramEntity
) : (DownloadTask, Long, DownloadCallback) -> Unit {
    override fun invoke(task: DownloadTask, totalLength: Long, callback: DownloadCallback) {
        CoroutineLauncher.launch(
            repository.coroutineScope,
            block = onTaskStartedBlock(entity, totalLength, repository)
        )
    }
}
