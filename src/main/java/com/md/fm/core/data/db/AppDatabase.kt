/*
 * Declares the Room database over five entity tables, with one abstract DAO getter per table.
 * AppDatabase_Impl fills in the getters along with the schema handling.
 */
package com.md.fm.core.data.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import com.md.fm.core.data.db.table.AnonymousUserEntity
import com.md.fm.core.data.db.table.DownloadAlbumEntity
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.db.table.PlayHistoryEntity
import com.md.fm.core.data.db.table.UserEntity
import app.download.db.AnonymousUserDao
import app.download.db.DownloadAlbumDao
import app.download.db.DownloadAlbumProgramDao
import app.download.db.PlayHistoryDao
import app.download.db.UserDao

/**
 * Version 2 with AutoMigration(1, 2) lets a file written at version 1 be upgraded in place rather
 * than refused when it is opened.
 */
@Database(entities = [UserEntity::class, AnonymousUserEntity::class, PlayHistoryEntity::class, DownloadAlbumEntity::class, DownloadAlbumProgramEntity::class], version = 2, autoMigrations = [AutoMigration(1, 2)])
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun anonymousUserDao(): AnonymousUserDao

    abstract fun playHistoryDao(): PlayHistoryDao

    abstract fun downloadAlbumDao(): DownloadAlbumDao
    abstract fun downloadAlbumProgramDao(): DownloadAlbumProgramDao

}
