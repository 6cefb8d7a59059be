package com.md.fm.core.data.download

import api.AlbumApi
import com.google.common.hash.c_2
import com.md.fm.core.common.getAppContext
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.model.bean.AlbumProgramDetailBean
import com.md.fm.core.data.repository.DownloadingRepository
import com.md.fm.core.data.util.QualityUtil
import com.md.fm.feature.album.viewmodel.AlbumDispatchersKt
import com.md.fm.feature.album.viewmodel.CoroutineLauncher
import app.download.db.DownloadAlbumProgramDao
import entrypoint.EntryPointLookup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FetchProgramDetailCall(val programEntity: DownloadAlbumProgramEntity): Runnable {

    val coroutineScope = CoroutineScope(Dispatchers.Main + AlbumDispatchersKt.scopeContext())

    @Volatile
    var started = false

    @Volatile
    var cancelled = false

    fun cancel() = synchronized(this) {
        if (cancelled) return@synchronized
        cancelled = true
    }

    override fun run() {
        synchronized(this) {
            if (cancelled || started) return@run
        }
        EntryPointLookup.get(getAppContext(), DownloadServices::class.java)
            .getProgramApi()
            .downloadAlbumProgramDetail(programEntity.albumId, programEntity.id)
            .enqueue(
                object : c_2<AlbumProgramDetailBean>() {
                    override fun i(msg: String?) {
                        LogUtils.log("startDownload onFailure ${programEntity.name} $msg")
                        CoroutineLauncher.launch(coroutineScope, null, null, {
                            cancel()
                        }, 3)
                    }

                    override fun j(result: AlbumProgramDetailBean) {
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
        val edition = QualityUtil.chooseEdition(bitrate, detailBean.programUrl)
        edition ?: return false
        val program = entity.copy(
            payType = detailBean.payType,
            state = 2,
            bitrate = edition.bitrate,
            urls = edition.urls?.joinToString(","),
            playUrl = edition.urls?.get(0),  // 首个地址
            updateTime = System.currentTimeMillis(),
            isLimitFree = if (detailBean.isLimitFree) 1 else 0,
            downloadDeadlineTimestamp = detailBean.downloadDeadlineTimestamp
        )
        EntryPointLookup.get(getAppContext(), DownloadServices::class.java)
            .getAlbumProgramRepository()
            .startDownload(program, false)
        return true
    }

    interface DownloadServices {
        fun getAlbumApi(): DownloadAlbumProgramDao

        fun getProgramApi(): AlbumApi

        fun getAlbumProgramRepository(): DownloadingRepository
    }
}
