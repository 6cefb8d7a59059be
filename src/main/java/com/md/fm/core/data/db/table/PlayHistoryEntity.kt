/*
 * Stores one play_history row per album and program pair, saving position against duration, the
 * album display fields and updateTime.
 */
package com.md.fm.core.data.db.table

import androidx.room.Entity

@Entity(primaryKeys = ["albumId", "programId"],tableName = "play_history")
data class PlayHistoryEntity(
    val albumId  : Int  = 0,
    val programId : Int = 0,
    val name :String? = null,
    val albumName : String? = null,
    val albumImg : String? = null,
    val duration : Long = 0,
    val position :Long = 0,
    val updateTime : Long = 0
)
