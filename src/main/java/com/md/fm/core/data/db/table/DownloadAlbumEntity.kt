/*
 * Room table row for a downloaded album, keyed by id, with a delete flag and two timestamps.
 */
package com.md.fm.core.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "download_albums")
data class DownloadAlbumEntity(
    @PrimaryKey var id:Int=0,
    var name:String?=null,
    var img:String?=null,
    var isDelete:Int=0,
    var createTimestamp:Long=0,
    var updateTimestamp:Long=0,
)
