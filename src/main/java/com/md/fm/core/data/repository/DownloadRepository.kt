/*
 * Keeps downloaded albums and programs in step across the database and disk. It adds the current
 * user to a finished program's comma-joined userIds. It clears an album's programs and folder
 * while rewriting the album row. It judges a program's expiry against the local clock shifted by
 * the server offset.
 */
package com.md.fm.core.data.repository

import com.blankj.utilcode.util.FileUtils
import com.md.fm.core.common.getAppContext
import com.md.fm.core.data.db.table.DownloadAlbumEntity
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.download.getDownloadDir
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.util.SyncTimeUtil
import app.download.db.DownloadAlbumDao
import app.download.db.DownloadAlbumProgramDao
import app.model.DownloadedAlbumInfoEntity

class DownloadRepository(
    val downloadAlbumDao: DownloadAlbumDao,
    val downloadAlbumProgramDao: DownloadAlbumProgramDao
) {
    suspend fun addUserToDownloadedProgram(albumId: Int, programId: Int) {
        val program = this.downloadAlbumProgramDao.getProgram(programId, albumId)
        // A missing program, or any downloadStatus other than 1, ends the call without a write.
        if (program == null || program.downloadStatus != 1) {
            return
        }
        val userIds = program.userIds
        // A null userIds starts an empty list; an empty string splits into one blank entry.
        val userIdList = userIds?.split(",")?.toMutableList() ?: mutableListOf()
        val currentUser = UserManager.currentUser
        val userId = if (currentUser == null) null else currentUser.userId
        // An id of -1 stops here, so nothing is stored for it.
        if (userId != null && userId == -1) {
            return
        }
        // Prevents duplicates: with userIds "3,7" and user 7, nothing is written.
        if (userIdList.contains(userId.toString())) {
            return
        }
        userIdList.add(userId.toString())
        // For example, "3,7" plus user 9 becomes "3,7,9".
        program.userIds = userIdList.joinToString(",")
        this.downloadAlbumProgramDao.updateProgram(program)
    }

    /**
     * 删除已下载的专辑
     */
    suspend fun removeDownloadedAlbum(albumFull: DownloadedAlbumInfoEntity) {
        // The album row is updated rather than deleted; its fields and timestamps are kept, and
        // the fourth argument is fixed at 1.
        val album =
            DownloadAlbumEntity(
                albumFull.id,
                albumFull.name,
                albumFull.img,
                1,
                albumFull.createTimestamp,
                albumFull.updateTimestamp
            )
        this.downloadAlbumDao.updateAlbum(album)
        // Program rows go before the album's download folder is deleted from disk.
        this.downloadAlbumProgramDao.deleteProgramsByAlbum(albumFull.id)
        FileUtils.delete(getDownloadDir(getAppContext(), albumFull.id))
    }

    companion object {
        /**
         * 节目是否有效，以过期时间为准
         */
        fun isProgramValid(program: DownloadAlbumProgramEntity): Boolean {
            // A deadline of 0 or below means no expiry, so the program is always valid.
            if (program.deadlineTimestamp > 0L) {
                // 以服务器时间为准，精确到秒
                val currentTimeMillis = System.currentTimeMillis()
                // Milliseconds are cut to whole seconds before the offset is added; for example,
                // 12_345 becomes 12_000 plus the offset.
                val timestamp = currentTimeMillis / 1000 * 1000 + SyncTimeUtil.serverTimeOffset
                // A time equal to the deadline still counts as valid; only a later time expires
                // the program.
                if (timestamp > program.deadlineTimestamp) {
                    return false
                }
            }
            return true
        }
    }
}
