/*
 * Removes a downloaded program, first from the program table and then its file or folder on disk;
 * the other constructor dependencies are not used here.
 */
package com.md.fm.core.data.repository

import api.AlbumApi
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import app.download.db.DownloadAlbumDao
import app.download.db.DownloadAlbumProgramDao
import app.download.db.PlayHistoryDao
import java.io.File

/**
 * 下载节目相关仓库类
 */
class DownloadDetailRepository(
    val mediaService: AlbumApi,
    val playHistoryDao: PlayHistoryDao,
    val downloadAlbumDao: DownloadAlbumDao,
    val downloadAlbumProgramDao: DownloadAlbumProgramDao
) {
    /**
     * 移除节目，从db和磁盘中
     */
    suspend fun removeProgram(program: DownloadAlbumProgramEntity) {
        // The row is deleted before the disk, so if the file deletion fails the database entry is
        // already gone.
        this.downloadAlbumProgramDao.deleteProgramEntity(program)
        val dirPath = program.filepath
        // A blank or whitespace-only path becomes null instead of a File.
        val file: File? = if (StringUtils.isSpace(dirPath)) null else File(dirPath)
        FileUtils.delete(file)
    }
}
