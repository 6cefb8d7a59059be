/*
 * Records batch downloads in the local database and reads album programs back. saveDownloadAlbum
 * keeps a single album row alive, reusing a stored row when one exists. saveDownloadPrograms turns
 * every selected program into a download row marked as in progress and inserts them in one batch.
 * The two read methods fetch an album's program list from the remote service, or its stored
 * download rows from the local DAO.
 */
package com.md.fm.core.data.repository

import api.AlbumApi
import app.download.db.DownloadAlbumDao
import app.download.db.DownloadAlbumProgramDao
import com.md.fm.core.data.db.table.DownloadAlbumEntity
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.AlbumProgramBean

/**
 * Only the album DAO is private; the remote service and the program DAO are public and can be used
 * directly by callers.
 */
class BatchDownloadRepository(
    val mediaService: AlbumApi,
    private val downloadAlbumDao: DownloadAlbumDao,
    val downloadAlbumProgramDao: DownloadAlbumProgramDao,
) {

    /**
     * 保存下载专辑信息
     */
    suspend fun saveDownloadAlbum(albumId: Int, albumTitle: String?, albumImage: String?) {
        // 获取现有的专辑信息，如果不存在则创建新的
        val existingAlbum = downloadAlbumDao.getAlbumById(albumId)
        // A stored row wins over the arguments, so a new title or image passed for an album that
        // already exists is not written.
        val downloadAlbum = existingAlbum ?: DownloadAlbumEntity(
            id = albumId,
            name = albumTitle,
            img = albumImage,
            isDelete = 0,
            updateTimestamp = System.currentTimeMillis(),
            createTimestamp = System.currentTimeMillis()
        )

        // 确保状态为未删除
        downloadAlbum.isDelete = 0
        // Runs for both reused and new rows, so an album earlier marked deleted becomes visible
        // again and its update time is refreshed.
        downloadAlbum.updateTimestamp = System.currentTimeMillis()

        // 保存到数据库
        downloadAlbumDao.insertAlbum(downloadAlbum)
    }

    /**
     * 保存批量下载的节目信息
     * 将选中的节目添加到下载队列
     *
     * @param albumId 专辑ID
     * @param programs 批量下载的节目列表
     * @return 本次保存的节目下载实体列表，如果没有节目则返回null
     */
    suspend fun saveDownloadPrograms(
        albumId: Int,
        programs: List<AlbumProgramBean>?
    ): List<DownloadAlbumProgramEntity>? {
        // Callers get null, not an empty list, when nothing was selected, and nothing is written.
        if (programs.isNullOrEmpty()) return null

        // 将节目转换为下载实体并保存到数据库
        // 不判断是否可播放，将所有选中的节目都加入下载队列
        val downloadEntities = programs.map { program ->
            DownloadAlbumProgramEntity(
                id = program.id,
                name = program.name,
                albumId = albumId,
                duration = program.duration.toLong(),
                payType = program.payType,
                programCreateTimestamp = program.createTimestamp,
                downloadStatus = DownloadAlbumProgramEntity.DOWNLOAD_ING,
                userIds = UserManager.currentUser?.userId.toString(),
                totalLength = 0L,
                downloadedLength = 0L,
                createTimestamp = System.currentTimeMillis(),
                updateTimestamp = System.currentTimeMillis(),
            )
        }

        // 批量插入
        downloadAlbumProgramDao.insertPrograms(ArrayList(downloadEntities))

        // Returns the mapped rows themselves, while the DAO receives an ArrayList copy of them.
        return downloadEntities
    }

    /**
     * Reads the program list from the remote service, not from local download rows.
     */
    suspend fun getAlbumPrograms(albumId: Int) = mediaService.getAlbumPrograms(albumId, false)

    /**
     * Reads the download rows stored by saveDownloadPrograms for this album.
     */
    suspend fun getDownloadPrograms(albumId: Int) = downloadAlbumProgramDao.getProgramsByAlbum(albumId)
}
