/*
 * Coordinates album program downloads in two stages. A program without a download URL first runs a
 * FetchProgramDetailCall on a thread pool. A program with a URL gets an OkDownload task, whose
 * listener callbacks report back to this repository. Three maps track running fetch calls, waiting
 * fetch calls and OkDownload tasks, all keyed by taskKey. Every public method that touches the
 * maps does so under one Mutex, and the private helpers rely on the caller holding it.
 */
package com.md.fm.core.data.repository

import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.Util
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher
import com.liulishuo.okdownload.kotlin.listener.createListener4WithSpeed
import com.md.fm.core.common.getAppContext
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.download.FetchProgramDetailCall
import com.md.fm.core.data.download.getDownloadDir
import com.md.fm.core.data.ext.albumDispatcher
import app.download.db.DownloadAlbumProgramDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.md.fm.core.data.util.FileNameFormatter
import java.io.File
import java.util.Collections
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DownloadingRepository @Inject constructor(
    internal val downloadAlbumProgramDao: DownloadAlbumProgramDao
) {

    internal val coroutineScope = CoroutineScope(Dispatchers.Main + albumDispatcher)
    /**
     * Because the LinkedBlockingQueue is unbounded, the pool never grows past cpuCount threads:
     * ThreadPoolExecutor only adds threads above core size when the queue refuses a task.
     */
    private val executor: ThreadPoolExecutor = run {
        val cpuCount = Runtime.getRuntime().availableProcessors()
        ThreadPoolExecutor(
            cpuCount,
            cpuCount * 2 + 1,
            60,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            Util.threadFactory("fetch download url", false)
        )
    }
    /**
     * Holds the OkDownload tasks already enqueued; createOkDownloadTask checks it before building
     * a new task for the same key.
     */
    internal val okTasks = HashMap<String, DownloadTask>()

    private val runningDownloads = HashMap<String, FetchProgramDetailCall>()
    /**
     * The fetch-slot checks use this value plus one, so up to 3 fetch calls run at once, while the
     * OkDownload dispatcher gets the value itself, 2 parallel transfers.
     */
    private val maxConcurrentDownloads = 2
    /**
     * A LinkedHashMap keeps insertion order, so drainWaiting always starts the oldest waiting call
     * first.
     */
    private val waitingDownloads = LinkedHashMap<String, FetchProgramDetailCall>()
    /**
     * Mutex is not reentrant, so enqueueDownload, createOkDownloadTask and drainWaiting take no
     * lock of their own and are only called from inside a withLock block.
     */
    private val mutex = Mutex()

    /**
     * Album 12, program 5 gives "12-5"; removeDownloadByAlbum depends on this layout.
     */
    private fun taskKey(entity: DownloadAlbumProgramEntity): String =
        "${entity.albumId}-${entity.id}"

    init {
        val okDownload = OkDownload.Builder(getAppContext())
            .connectionFactory(DownloadOkHttp3Connection.Factory())
            .build()
        // Installed here, before createOkDownloadTask builds any DownloadTask, so tasks run on an
        // instance using the OkHttp3 connection factory.
        OkDownload.setSingletonInstance(okDownload)
        // maxOf keeps the parallel count at least 1 even if maxConcurrentDownloads were 0 or less.
        DownloadDispatcher.setMaxParallelRunningCount(maxOf(1, maxConcurrentDownloads))

    }

    suspend fun batchRemoveDownload() {
        mutex.withLock {
            // Calls and tasks are cancelled before the maps are cleared, since afterwards nothing
            // holds them; each task's file is deleted, then the DAO removes every program not
            // completed.
            runningDownloads.values.forEach { it.cancel() }
            okTasks.values.forEach {
                it.cancel()
                FileUtils.delete(it.file)
            }
            waitingDownloads.clear()
            runningDownloads.clear()
            okTasks.clear()
            downloadAlbumProgramDao.deleteNotCompletedPrograms()
        }
    }

    suspend fun batchStartDownload(
        programs: List<DownloadAlbumProgramEntity>?,
    ) {
        // A null or empty list returns before the DAO reset, so no rows change.
        if (programs.isNullOrEmpty()) return
        // Unfinished rows are reset once here, which is why each startDownload below gets isBatch
        // true and skips its own row update; the lock is taken per program, not around the loop.
        downloadAlbumProgramDao.resetUnfinishedPrograms(System.currentTimeMillis())
        for (program in programs) {
            startDownload(program, true)
        }
    }

    suspend fun batchStopDownload() {
        mutex.withLock {
            // Like batchRemoveDownload, but downloaded files are kept and unfinished rows are
            // paused instead of deleted.
            runningDownloads.values.forEach { it.cancel() }
            okTasks.values.forEach { it.cancel() }
            runningDownloads.clear()
            waitingDownloads.clear()
            okTasks.clear()
            downloadAlbumProgramDao.pauseUnfinishedPrograms( System.currentTimeMillis())
        }
    }

    suspend fun removeDownloadByAlbum(albumId: Int) {
        mutex.withLock {
            // The trailing hyphen keeps album 1 from matching album 12: "1-" matches "1-5" but not
            // "12-5". Only in-memory work is cancelled; no rows or files change and no waiting
            // call is started.
            val prefix = "$albumId-"
            runningDownloads.keys.filter { it.startsWith(prefix) }.forEach {
                runningDownloads[it]?.cancel()
                runningDownloads.remove(it)
            }
            waitingDownloads.keys.filter { it.startsWith(prefix) }.forEach {
                waitingDownloads.remove(it)
            }
            okTasks.keys.filter { it.startsWith(prefix) }.forEach {
                okTasks[it]?.cancel()
                okTasks.remove(it)
            }
        }
    }

    suspend fun startDownload(
        program: DownloadAlbumProgramEntity,
        isBatch : Boolean
    ) {
        mutex.withLock {
            // Set before the branch, so a program counts as DOWNLOAD_ING both while its detail is
            // fetched and while OkDownload transfers it.
            program.downloadStatus = DownloadAlbumProgramEntity.DOWNLOAD_ING
            if (!isBatch)  downloadAlbumProgramDao.updateProgram(program)
            LogUtils.d("startOkDownloadTask " + program.name+ " downloadUrl"+program.downloadUrl)
            if (program.downloadUrl.isNullOrEmpty()) {
                enqueueDownload(program)
            } else {
                createOkDownloadTask(program)
            }
        }
    }

    private fun enqueueDownload(program: DownloadAlbumProgramEntity) {
        val key = taskKey(program)

        // A started call is dropped from both maps and replaced by a new FetchProgramDetailCall.
        // An unstarted, uncancelled call means the program is already queued, so the method
        // returns. An unstarted but cancelled call object is scheduled again.
        val existingCall = runningDownloads[key] ?: waitingDownloads[key]
        val call = existingCall?.takeUnless {
            if (it.started) {
                runningDownloads.remove(key)
                waitingDownloads.remove(key)
                true
            } else {
                false
            }
        }

        if (call != null && !call.cancelled && !call.started) {
            return
        }
        val downloadCall =  call ?: FetchProgramDetailCall(program)

        // With maxConcurrentDownloads at 2 the limit is 3, so a request arriving while three calls
        // run goes to waitingDownloads.
        if (runningDownloads.size >= maxConcurrentDownloads +1) {
            waitingDownloads[key] = downloadCall
        } else {
            runningDownloads[key] = downloadCall
            executor.execute(downloadCall)  // 直接执行
        }
    }
    private fun createOkDownloadTask(
        program: DownloadAlbumProgramEntity
    ) {

        val key = taskKey(program)
        // The program now has a URL, so its fetch call no longer needs a slot; drainWaiting hands
        // the freed slot to the oldest waiting call.
        runningDownloads.remove(key)
        drainWaiting()


        val existingTask = okTasks[key]
        var reuseTask = existingTask

        // A task in any state but COMPLETED is kept and nothing new is enqueued; a COMPLETED task
        // is replaced by a new one under the same key.
        if (existingTask != null) {
            val status = StatusUtil.getStatus(existingTask)

            // 已完成的任务不复用，其余状态复用已有任务
            if (status != StatusUtil.Status.COMPLETED)  reuseTask = existingTask
            else reuseTask = null
        }
        // 新建任务
        if (reuseTask == null) {
            // 创建任务
            val task = DownloadTask.Builder(
                program.downloadUrl ?: "",
                Uri.fromFile(getDownloadDir(getAppContext(), program.albumId))
            ).setFilename("${FileNameFormatter.format(program.name?.trim() ?: "")}.mp3").build()


            // Stored before enqueue, so a later stopDownload or removal can cancel it.
            okTasks[key] = task
            // 配置监听器，启动任务
            task.enqueue(
                createListener4WithSpeed(
                    onInfoReadyWithSpeed = DownloadStartCallback(this, program),
                    onProgressWithSpeed = OkDownloadStartAction(this, program),
                    onTaskEndWithSpeed = OkDownloadEndAction(this, program, key),
                )
            )
        }
    }
    /** The download's info is ready: the program records its total and already downloaded length. */
    suspend fun updateProgramInfo(program: DownloadAlbumProgramEntity, info: BreakpointInfo) {
        // Takes no mutex, since it touches no map; totalOffset is nonzero when BreakpointInfo
        // records earlier progress.
        program.totalLength = info.totalLength
        program.downloadedLength = info.totalOffset
        program.updateTimestamp = System.currentTimeMillis()
        downloadAlbumProgramDao.updateProgram(program)
    }

    suspend fun stopDownload(
        program: DownloadAlbumProgramEntity
    ) {
        mutex.withLock {
            val key = taskKey(program)
            // The key is cleared from all three maps, but the freed fetch slot is not passed to a
            // waiting call here.
            runningDownloads.remove(key)?.cancel()
            waitingDownloads.remove(key)
            okTasks.remove(key)?.cancel()
            program.downloadStatus = DownloadAlbumProgramEntity.DOWNLOAD_STOP
            program.updateTimestamp = System.currentTimeMillis()
            downloadAlbumProgramDao.updateProgram(program)
        }
    }

    /** The detail fetch of [program] failed: the program is marked failed and its slot goes to a waiting one. */
    suspend fun fetchFailed(program: DownloadAlbumProgramEntity) {
        mutex.withLock {
            runningDownloads.remove(taskKey(program))
            program.downloadStatus = DownloadAlbumProgramEntity.DOWNLOAD_ERROR
            program.updateTimestamp = System.currentTimeMillis()
            downloadAlbumProgramDao.updateProgram(program)
            drainWaiting()
        }
        // Posted after the lock is released.
        com.md.fm.core.data.viewmodel.AppEvents.downloadingUpdateEvent.postValue(true)
    }

    /** Starts the waiting detail fetches while slots are free. */
    private fun drainWaiting() {
        // Example: three running and two waiting; a failure leaves two running, so one waiting
        // call is moved and the loop stops at three. The !! holds because the key was just read
        // under the same lock.
        while (runningDownloads.size < maxConcurrentDownloads + 1 && waitingDownloads.isNotEmpty()) {
            val key = waitingDownloads.keys.first()
            val call = waitingDownloads.remove(key)!!
            runningDownloads[key] = call
            executor.execute(call)
        }
    }
}
