/*
 * Stores one downloaded program per album in Room, keyed by album id plus program id, so one
 * program id can sit under several albums; each row tracks download status, byte progress, local
 * path and offline deadline.
 */
package com.md.fm.core.data.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore

/**
 * albumId also gets its own index besides the composite key.
 */
@Entity(primaryKeys = ["albumId", "id"], tableName = "download_album_programs")
data class DownloadAlbumProgramEntity(
    var id: Int = 0,
    var name: String? = null,
    @ColumnInfo(index = true)
    var albumId: Int = 0,
    var duration: Long = 0,
    var payType: Int = 0,  //付费类型
    var programCreateTimestamp: Long = 0,  //节目创建时间
    var downloadStatus: Int = 0,       // 0.下载失败 1.下载完成   2.正在下载   3.下载停止
    var filepath: String? = null,      //下载完成的本地文件地址
    var userIds: String? = null,       // 多用户  分割
    var downloadedLength: Long = 0,   //当前下载大小
    var totalLength: Long = 0,        //总的下载大小
    var bitrate: Int = 0,              // 音质
    var urls: String? = null,           // jsonString
    var downloadUrl: String? = null,   //等待下载的url
    var createTimestamp: Long = 0,
    var updateTimestamp: Long = 0,
    var deadlineType: Int = 0,            //下线类型 0是一直上线  1是免费试听
    var deadlineTimestamp: Long = 0       //下线时间
) {
    /**
     * Not a column: it is never saved, is 0 on every loaded row, and is left out of data-class
     * equality.
     */
    @Ignore
    var selectType = 0  // 0是未选择 1已选择

    companion object {
        const val SELECT = 1
        const val UNSELECT = 0

        /**
         * Same codes as downloadStatus; the default 0 makes a new row DOWNLOAD_ERROR.
         */
        const val DOWNLOAD_DONE = 1
        const val DOWNLOAD_ERROR = 0
        const val DOWNLOAD_ING = 2
        const val DOWNLOAD_STOP = 3  // 下载停止

        const val NON_CANCELLABLE = 2
        const val DEADLINE_LIMIT_FREE = 1
    }
}
