/*
 * Room DAO implementation for the download_albums table: init builds the insert, delete and update
 * statement adapters, writes go through transaction objects that are handed this DAO to reach
 * those adapters, and reads run query objects as read-only work outside a transaction. The adapter
 * fields are public so that those transaction classes can read them.
 */
package com.md.fm.core.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.download.db.AlbumByIdQuery
import app.download.db.AlbumWithProgressQuery
import app.download.db.AlbumsQuery
import app.download.db.DownloadAlbumDao
import app.download.db.DownloadAlbumInsertTransaction
import app.download.db.DownloadAlbumUpdateTransaction
import app.model.DownloadedAlbumInfoEntity
import com.md.fm.core.data.db.table.DownloadAlbumEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class DownloadAlbumDao_Impl(
  __db: RoomDatabase,
) : DownloadAlbumDao {
  @JvmField
  public val __db: RoomDatabase

  @JvmField
  public val __insertAdapterOfDownloadAlbumEntity: EntityInsertAdapter<DownloadAlbumEntity>

  @JvmField
  public val __deleteAdapterOfDownloadAlbumEntity: EntityDeleteOrUpdateAdapter<DownloadAlbumEntity>

  @JvmField
  public val __updateAdapterOfDownloadAlbumEntity: EntityDeleteOrUpdateAdapter<DownloadAlbumEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDownloadAlbumEntity = object : EntityInsertAdapter<DownloadAlbumEntity>() {
      // OR REPLACE: saving an album whose id already exists overwrites the whole row, timestamps
      // included.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `download_albums` (`id`,`name`,`img`,`isDelete`,`createTimestamp`,`updateTimestamp`) VALUES (?,?,?,?,?,?)"

      // Binds in the SQL's column order; name and img go in as NULL when null, isDelete as an
      // integer.
      protected override fun bind(statement: SQLiteStatement, entity: DownloadAlbumEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp2: String? = entity.name
        if (_tmp2 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp2)
        }
        val _tmp3: String? = entity.img
        if (_tmp3 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp3)
        }
        statement.bindLong(4, entity.isDelete.toLong())
        statement.bindLong(5, entity.createTimestamp)
        statement.bindLong(6, entity.updateTimestamp)
      }
    }
    this.__deleteAdapterOfDownloadAlbumEntity = object : EntityDeleteOrUpdateAdapter<DownloadAlbumEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `download_albums` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadAlbumEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfDownloadAlbumEntity = object : EntityDeleteOrUpdateAdapter<DownloadAlbumEntity>() {
      // UPDATE OR REPLACE: a clash on a unique key replaces the other row instead of failing.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `download_albums` SET `id` = ?,`name` = ?,`img` = ?,`isDelete` = ?,`createTimestamp` = ?,`updateTimestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadAlbumEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp2: String? = entity.name
        if (_tmp2 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp2)
        }
        val _tmp3: String? = entity.img
        if (_tmp3 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp3)
        }
        statement.bindLong(4, entity.isDelete.toLong())
        statement.bindLong(5, entity.createTimestamp)
        statement.bindLong(6, entity.updateTimestamp)
        // The seventh value is the WHERE id, the same as the SET id, so an update keeps the row's
        // id.
        statement.bindLong(7, entity.id.toLong())
      }
    }
  }

  public override suspend fun insertAlbum(album: DownloadAlbumEntity) {
    // A write inside a transaction (read-only false, transaction true); the transaction object
    // uses this DAO's insert adapter.
    performSuspending(__db, false, true, DownloadAlbumInsertTransaction(this, album))
  }

  public override suspend fun updateAlbum(album: DownloadAlbumEntity) {
    performSuspending(__db, false, true, DownloadAlbumUpdateTransaction(this, album))
  }

  /**
   * Read-only and outside a transaction; the declared result is nullable.
   */
  public override suspend fun getAlbumById(albumId: Int): DownloadAlbumEntity? =
      performSuspending(__db, true, false, AlbumByIdQuery(albumId))

  /**
   * Both list reads build DownloadedAlbumInfoEntity rows in their query blocks, read-only and
   * outside a transaction.
   */
  public override suspend fun getAllAlbums(): List<DownloadedAlbumInfoEntity> =
      performSuspending(__db, true, false, AlbumsQuery())

  public override suspend fun getAlbumsWithProgress(): List<DownloadedAlbumInfoEntity> =
      performSuspending(__db, true, false, AlbumWithProgressQuery())
}
