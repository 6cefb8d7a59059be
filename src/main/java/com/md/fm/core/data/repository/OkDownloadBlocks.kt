package com.md.fm.core.data.repository

import com.liulishuo.okdownload.core.cause.EndCause
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import kotlinx.coroutines.CoroutineScope

/** A running download's progress: [currentOffset] bytes are written; the program row records them. */
internal fun onTaskStartedBlock(
    entity: DownloadAlbumProgramEntity, currentOffset: Long, repository: DownloadingRepository
): suspend CoroutineScope.() -> Unit = {
    entity.downloadedLength = currentOffset
    entity.updateTimestamp = System.currentTimeMillis()
    repository.downloadAlbumProgramDao.updateProgram(entity)
    com.md.fm.core.data.viewmodel.AppEvents.downloadingUpdateEvent.postValue(true)
}

/**
 * A download ended: completed -> the program is done with its file; cancelled -> left to the stop/remove that cancelled it;
 * otherwise it failed. The task under [key] leaves the repository unless it was cancelled.
 */
internal fun onTaskEndedBlock(
    entity: DownloadAlbumProgramEntity, cause: EndCause, exception: Exception?,
    repository: DownloadingRepository, key: String
): suspend CoroutineScope.() -> Unit = {
    if (cause != EndCause.CANCELED) {
        // Only finished or failed tasks leave okTasks here. A cancelled task's entry is left to
        // whoever cancelled it.
        val task = repository.okTasks.remove(key)
        if (cause == EndCause.COMPLETED) {
            entity.downloadStatus = DownloadAlbumProgramEntity.DOWNLOAD_DONE
            // The task is null when the key was already removed. The file path then becomes null
            // and totalLength keeps its recorded value.
            entity.filepath = task?.file?.absolutePath
            // the finished file's length: the info and progress callbacks may not have recorded it
            entity.totalLength = task?.file?.length() ?: entity.totalLength
            // A completed row always shows full progress: downloaded equals total.
            entity.downloadedLength = entity.totalLength
        } else {
            LogUtils.logError("download ${entity.name} ended: $cause ${exception?.message}")
            // downloadedLength keeps the last recorded offset, so the failed row shows where the
            // download stopped.
            entity.downloadStatus = DownloadAlbumProgramEntity.DOWNLOAD_ERROR
        }
        entity.updateTimestamp = System.currentTimeMillis()
        repository.downloadAlbumProgramDao.updateProgram(entity)
        // postValue works from whatever thread runs the block. Observers learn only that something
        // changed, not which row.
        com.md.fm.core.data.viewmodel.AppEvents.downloadingUpdateEvent.postValue(true)
    }
}
