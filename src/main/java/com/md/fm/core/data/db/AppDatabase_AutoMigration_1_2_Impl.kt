/*
 * Brings a version-1 database to version 2 by creating the two download tables and the albumId
 * index on download_album_programs, leaving any other tables as they are.
 */
package com.md.fm.core.data.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `download_albums` (`id` INTEGER NOT NULL, `name` TEXT, `img` TEXT, `isDelete` INTEGER NOT NULL, `createTimestamp` INTEGER NOT NULL, `updateTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // These statements must stay identical to those in AppDatabase_Impl.createAllTables,
        // because the migrated file is checked against the same expected schema; IF NOT EXISTS
        // skips any table that is already present.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `download_album_programs` (`id` INTEGER NOT NULL, `name` TEXT, `albumId` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `payType` INTEGER NOT NULL, `programCreateTimestamp` INTEGER NOT NULL, `downloadStatus` INTEGER NOT NULL, `filepath` TEXT, `userIds` TEXT, `downloadedLength` INTEGER NOT NULL, `totalLength` INTEGER NOT NULL, `bitrate` INTEGER NOT NULL, `urls` TEXT, `downloadUrl` TEXT, `createTimestamp` INTEGER NOT NULL, `updateTimestamp` INTEGER NOT NULL, `deadlineType` INTEGER NOT NULL, `deadlineTimestamp` INTEGER NOT NULL, PRIMARY KEY(`albumId`, `id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_download_album_programs_albumId` ON `download_album_programs` (`albumId`)")
    }
}
