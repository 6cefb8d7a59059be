package com.md.fm.core.data.repository

import android.net.Uri
import com.blankj.utilcode.util.j_2
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.kotlin.listener.a_2
import com.md.fm.core.common.getAppContext
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.download.FetchProgramDetailCall
import com.md.fm.core.data.download.getDownloadDir
import com.md.fm.core.data.ext.albumDispatcher
import app.download.db.DownloadAlbumProgramDao
import j5.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import util.FileNameFormatter
import java.io.File
import java.util.Collections
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DownloadingRepository @Inject constructor(
    private val downloadAlbumProgramDao: DownloadAlbumProgramDao
) {

    private val coroutineScope = CoroutineScope(Dispatchers.Main + albumDispatcher)
    private val executor: ThreadPoolExecutor = run {
        val cpuCount = Runtime.getRuntime().availableProcessors()
        ThreadPoolExecutor(
            cpuCount,
            cpuCount * 2 + 1,
            60,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            c_2("fetch download url")
        )
    }
    private val okTasks = HashMap<String, i5.b>()

    private val runningDownloads = HashMap<String, FetchProgramDetailCall>()
    private val maxConcurrentDownloads = 2
    private val waitingDownloads = LinkedHashMap<String, FetchProgramDetailCall>()
    private val mutex = Mutex()

    private fun taskKey(entity: DownloadAlbumProgramEntity): String =
        "${entity.albumId}-${entity.id}"

    init {
        val okBuilder = i5.c_2.a_2(getAppContext())
        okBuilder.e = o5.d()
        val okDownload = okBuilder.a()
        require(i5.c_2.i == null) {
            "OkDownload must be null."
        }
        synchronized(i5.c_2::class.java) {
            require(i5.c_2.i == null) {
                "OkDownload must be null."
            }

            i5.c_2.i = okDownload
        }
        val dispatcher = i5.c_2.a().a
        (((dispatcher.run {
            check(this.javaClass == m5.c_2::class.java) {
                "The current dispatcher is ${this} not DownloadDispatcher exactly!"
            }
            this
        }))).run {
            a = maxOf(1, maxConcurrentDownloads)
        }

    }

    suspend fun batchRemoveDownload() {
        mutex.withLock {
            runningDownloads.values.forEach { it.cancel() }
            okTasks.values.forEach {
                it.j()
                j_2.b(it.k())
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
        if (programs.isNullOrEmpty()) return
        downloadAlbumProgramDao.resetUnfinishedPrograms(System.currentTimeMillis())
        for (program in programs) {
            startDownload(program, true)
        }
    }

    suspend fun batchStopDownload() {
        mutex.withLock {
            runningDownloads.values.forEach { it.cancel() }
            okTasks.values.forEach { it.j() }
            runningDownloads.clear()
            waitingDownloads.clear()
            okTasks.clear()
            downloadAlbumProgramDao.pauseUnfinishedPrograms( System.currentTimeMillis())
        }
    }

    suspend fun removeDownloadByAlbum(albumId: Int) {
        mutex.withLock {
            val prefix = "$albumId-"
            runningDownloads.keys.filter { it.startsWith(prefix) }.forEach {
                runningDownloads[it]?.cancel()
                runningDownloads.remove(it)
            }
            waitingDownloads.keys.filter { it.startsWith(prefix) }.forEach {
                waitingDownloads.remove(it)
            }
            okTasks.keys.filter { it.startsWith(prefix) }.forEach {
                okTasks[it]?.j()
                okTasks.remove(it)
            }
        }
    }

    suspend fun startDownload(
        program: DownloadAlbumProgramEntity,
        isBatch : Boolean
    ) {
        mutex.withLock {
            program.downloadStatus = 2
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
        runningDownloads.remove(key)


        val existingTask = okTasks[key]
        var reuseTask = existingTask

        if (existingTask != null) {
            val okDownload = i5.c_2.a()
            val store = okDownload.c
            val info = store.get(existingTask.b)

            val targetFile = existingTask.k()
            val parentPathFile = existingTask.q
            val filename = existingTask.o.a

            val status = if (info != null) {
                // 情况 1: 存在断点记录
                if (!info.i && info.d() <= 0) {
                    StatusUtil.Status.UNKNOWN
                } else if (targetFile != null && targetFile == info.c() && targetFile.exists() && info.e() == info.d()) {
                    StatusUtil.Status.COMPLETED
                } else if (filename == null && info.c() != null && info.c().exists()) {
                    StatusUtil.Status.IDLE
                } else if (targetFile != null && targetFile == info.c() && targetFile.exists()) {
                    StatusUtil.Status.IDLE
                } else {
                    StatusUtil.Status.UNKNOWN
                }
            } else {
                // 情况 2: 无断点记录
                if (store.d() || store.c(existingTask.b)) {
                    StatusUtil.Status.UNKNOWN
                } else if (targetFile != null && targetFile.exists()) {
                    // 目标文件存在 -> 视为已完成
                    StatusUtil.Status.COMPLETED
                } else {
                    val findName = store.k(existingTask.c)
                    if (findName != null) {
                        val findFile = File(parentPathFile, findName)
                        if (findFile.exists()) {
                            StatusUtil.Status.COMPLETED
                        } else {
                            StatusUtil.Status.UNKNOWN
                        }
                    } else {
                        StatusUtil.Status.UNKNOWN
                    }
                }
            }

            // 已完成的任务不复用，其余状态复用已有任务
            if (status != StatusUtil.Status.COMPLETED)  reuseTask = existingTask
            else reuseTask = null
        }
        // 新建任务
        if (reuseTask == null) {
            // 创建任务
            val task = i5.b(
                program.downloadUrl ?: "",
                Uri.fromFile(getDownloadDir(getAppContext(), program.albumId)),
                "${FileNameFormatter.format(program.name?.trim() ?: "")}.mp3"
            )


            okTasks[key] = task
            // 配置监听器
            task.l = a_2(
                DownloadStartCallback(this, program),
                OkDownloadStartAction(this, program),
                OkDownloadEndAction(this, program, key),
            )
            // 启动任务

            val dispatcher = i5.c_2.a().a
            dispatcher.h.incrementAndGet()
            synchronized(dispatcher) {

                Objects.toString(task)
                if (!dispatcher.f(
                        task,
                        dispatcher.b
                    ) && !dispatcher.f(task, dispatcher.c)
                    && !dispatcher.f(task, dispatcher.d)
                ) {
                    val oldSize = dispatcher.b.size
                    dispatcher.a(task)
                    if (oldSize != dispatcher.b.size) {
                        Collections.sort(dispatcher.b)
                    }
                }
            }
            dispatcher.h.decrementAndGet()
        }
    }
    suspend fun stopDownload(
        program: DownloadAlbumProgramEntity
    ) {
        mutex.withLock {
            val key = taskKey(program)
            runningDownloads.remove(key)?.cancel()
            okTasks.remove(key)?.j()
            program.downloadStatus = 3
            program.updateTimestamp = System.currentTimeMillis()
            downloadAlbumProgramDao.updateProgram(program)
        }
    }

}
