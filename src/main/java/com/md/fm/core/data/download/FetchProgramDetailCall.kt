/*
 * Fetches one program's detail from the album API and turns the result into a downloading row
 * handed to the downloading repository. run() sends the request at most once, guarded by the
 * started and cancelled flags under a lock. Network callbacks are relayed into coroutines on
 * coroutineScope. Both a failed request and a detail with no suitable edition report the program
 * through fetchFailed. Services come from a Hilt entry point looked up on each use, since this
 * class is built by hand.
 */
package com.md.fm.core.data.download

import api.AlbumApi
import com.md.fm.core.common.getAppContext
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.model.bean.AlbumProgramDetailBean
import com.md.fm.core.data.repository.DownloadingRepository
import com.md.fm.core.data.util.QualityUtil
import com.md.fm.core.data.ext.albumDispatcher
import com.md.fm.core.data.ext.CoroutineLauncher
import app.download.db.DownloadAlbumProgramDao
import com.md.fm.core.data.network.ApiCallback
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FetchProgramDetailCall(val programEntity: DownloadAlbumProgramEntity): Runnable {

    val coroutineScope = CoroutineScope(Dispatchers.Main + albumDispatcher)

    @Volatile
    var started = false

    @Volatile
    var cancelled = false

    /**
     * Only sets the flag, so a request already enqueued still calls back; onSuccess checks the
     * flag to drop its result.
     */
    fun cancel() = synchronized(this) {
        if (cancelled) return@synchronized
        cancelled = true
    }

    override fun run() {
        synchronized(this) {
            // The check-and-set happens under the lock, so concurrent run() calls send one
            // request, and a call cancelled beforehand sends none.
            if (cancelled || started) return@run
            started = true
        }
        EntryPointAccessors.fromApplication(getAppContext(), DownloadServices::class.java)
            .programApi
            .downloadAlbumProgramDetail(programEntity.albumId, programEntity.id)
            .enqueue(
                object : ApiCallback<AlbumProgramDetailBean>() {
                    override fun onError(msg: String?) {
                        LogUtils.log("startDownload onFailure ${programEntity.name} $msg")
                        // On failure, the call marks itself cancelled before reporting
                        // fetchFailed.
                        CoroutineLauncher.launch(coroutineScope, null, null, {
                            cancel()
                            EntryPointAccessors.fromApplication(getAppContext(), DownloadServices::class.java).albumProgramRepository.fetchFailed(programEntity)
                        }, 3)
                    }

                    override fun onSuccess(result: AlbumProgramDetailBean) {
                        // A result arriving after cancel() is dropped without reporting failure.
                        if (cancelled) return
                        CoroutineLauncher.launch(coroutineScope, null, null, {
                            startDownload(programEntity.bitrate, result, programEntity)
                        }, 3)
                    }
                }
            )
    }

    suspend fun startDownload(
        bitrate: Int,
        detailBean: AlbumProgramDetailBean,
        entity: DownloadAlbumProgramEntity
    ): Boolean {
        // Picks an edition for the configured download quality among the program's URLs; null
        // means none fits.
        val edition = QualityUtil.chooseEdition(QualityUtil.getDownloadQuality(), detailBean.programUrl)
        edition ?: return false.also { EntryPointAccessors.fromApplication(getAppContext(), DownloadServices::class.java).albumProgramRepository.fetchFailed(entity) }
        // The copy keeps the entity's other fields. All URLs are stored comma-joined, so [a, b]
        // gives "a,b", while the first one becomes downloadUrl. deadlineType is 1 for limited-free
        // programs and 0 otherwise.
        val program = entity.copy(
            payType = detailBean.payType,
            downloadStatus = DownloadAlbumProgramEntity.DOWNLOAD_ING,
            bitrate = edition.bitrate,
            urls = edition.urls?.joinToString(","),
            downloadUrl = edition.urls?.get(0),  // 首个地址
            updateTimestamp = System.currentTimeMillis(),
            deadlineType = if (detailBean.isLimitFree()) 1 else 0,
            deadlineTimestamp = detailBean.downloadDeadlineTimestamp
        )
        EntryPointAccessors.fromApplication(getAppContext(), DownloadServices::class.java)
            .albumProgramRepository
            .startDownload(program, false)
        return true
    }

    /**
     * Only programApi and albumProgramRepository are read in this class.
     */
    interface DownloadServices {
        val albumApi: DownloadAlbumProgramDao

        val programApi: AlbumApi

        val albumProgramRepository: DownloadingRepository
    }
}
