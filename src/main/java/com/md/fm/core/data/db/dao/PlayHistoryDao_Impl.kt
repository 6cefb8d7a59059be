/*
 * Implements PlayHistoryDao on Room for the play_history table, where rows are matched by the pair
 * albumId and programId. The constructor builds an insert-or-replace adapter, plus delete and
 * update adapters, each binding entity fields to positional parameters. Reads come in three forms:
 * a Flow from createFlow that re-queries whenever play_history changes, a suspending call through
 * performSuspending, or a call through performBlocking that holds the calling thread. The single
 * write, insert, runs a transaction object that is given this DAO.
 */
package com.md.fm.core.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import app.download.db.LatestPlayHistoryByAlbumQuery
import app.download.db.LatestPlayHistoryQuery
import app.download.db.PlayHistoryByAlbumAndProgramQuery
import app.download.db.PlayHistoryByAlbumQuery
import app.download.db.PlayHistoryDao
import app.download.db.PlayHistoryInsertTransaction

import com.md.fm.core.data.db.table.PlayHistoryEntity

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class PlayHistoryDao_Impl(
  __db: RoomDatabase,
) : PlayHistoryDao {
  /**
   * The database shared by every read and write below, set once in init.
   */
  @JvmField
  public val __db: RoomDatabase

  /**
   * This adapter is a public JvmField, so code holding this DAO, such as the insert transaction
   * built with this, can reach it.
   */
  @JvmField
  public val __insertAdapterOfPlayHistoryEntity: EntityInsertAdapter<PlayHistoryEntity>

  /**
   * Unlike the insert adapter, the delete and update adapters are private and can be reached only
   * inside this class.
   */
  private val __deleteAdapterOfPlayHistoryEntity: EntityDeleteOrUpdateAdapter<PlayHistoryEntity>

  private val __updateAdapterOfPlayHistoryEntity: EntityDeleteOrUpdateAdapter<PlayHistoryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPlayHistoryEntity = object :
        EntityInsertAdapter<PlayHistoryEntity>() {
      // A second record for the same album and program overwrites the first instead of failing.
      // This keeps one history row per pair, holding the latest position and updateTime.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `play_history` (`albumId`,`programId`,`name`,`albumName`,`albumImg`,`duration`,`position`,`updateTime`) VALUES (?,?,?,?,?,?,?,?)"

      // Parameters follow the column order of the query. The three nullable text fields bind SQL
      // NULL when null, and the Int ids are widened with toLong.
      protected override fun bind(statement: SQLiteStatement, entity: PlayHistoryEntity) {
        statement.bindLong(1, entity.albumId.toLong())
        statement.bindLong(2, entity.programId.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        val _tmpAlbumName: String? = entity.albumName
        if (_tmpAlbumName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAlbumName)
        }
        val _tmpAlbumImg: String? = entity.albumImg
        if (_tmpAlbumImg == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAlbumImg)
        }
        statement.bindLong(6, entity.duration)
        statement.bindLong(7, entity.position)
        statement.bindLong(8, entity.updateTime)
      }
    }
    this.__deleteAdapterOfPlayHistoryEntity = object :
        EntityDeleteOrUpdateAdapter<PlayHistoryEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `play_history` WHERE `albumId` = ? AND `programId` = ?"

      // The delete binds only the key pair, so the other fields of the entity do not affect which
      // row goes.
      protected override fun bind(statement: SQLiteStatement, entity: PlayHistoryEntity) {
        statement.bindLong(1, entity.albumId.toLong())
        statement.bindLong(2, entity.programId.toLong())
      }
    }
    this.__updateAdapterOfPlayHistoryEntity = object :
        EntityDeleteOrUpdateAdapter<PlayHistoryEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `play_history` SET `albumId` = ?,`programId` = ?,`name` = ?,`albumName` = ?,`albumImg` = ?,`duration` = ?,`position` = ?,`updateTime` = ? WHERE `albumId` = ? AND `programId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PlayHistoryEntity) {
        statement.bindLong(1, entity.albumId.toLong())
        statement.bindLong(2, entity.programId.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        val _tmpAlbumName: String? = entity.albumName
        if (_tmpAlbumName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAlbumName)
        }
        val _tmpAlbumImg: String? = entity.albumImg
        if (_tmpAlbumImg == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAlbumImg)
        }
        statement.bindLong(6, entity.duration)
        statement.bindLong(7, entity.position)
        statement.bindLong(8, entity.updateTime)
        // Parameters 9 and 10 repeat the entity's key for the WHERE clause. An entity with albumId
        // 5 and programId 2 rewrites the row matching 5 and 2 and keeps that key.
        statement.bindLong(9, entity.albumId.toLong())
        statement.bindLong(10, entity.programId.toLong())
      }
    }
  }

  /**
   * Each write to play_history through this database makes the flow re-run the album query and
   * emit a fresh list.
   */
  public override fun observeHistory(albumId: Int): Flow<List<PlayHistoryEntity>> =
      createFlow(__db, false, arrayOf("play_history"), PlayHistoryByAlbumQuery(albumId)) as Flow<List<PlayHistoryEntity>>

  /**
   * performBlocking runs the query synchronously on the calling thread, unlike the suspending
   * getByAlbum. Callers must therefore pick a thread where blocking on the database is acceptable.
   */
  public override fun getLatest(): PlayHistoryEntity? =
      performBlocking(__db, true, false, LatestPlayHistoryQuery()) as PlayHistoryEntity?

  public override suspend fun getByAlbum(albumId: Int): PlayHistoryEntity? =
      performSuspending(__db, true, false, LatestPlayHistoryByAlbumQuery(albumId)) as PlayHistoryEntity?

  public override fun getByAlbumAndProgram(albumId: Int, programId: Int): PlayHistoryEntity?
      = performBlocking(__db, true, false, PlayHistoryByAlbumAndProgramQuery(albumId, programId)) as PlayHistoryEntity?

  public override suspend fun insert(entity: PlayHistoryEntity) {
    // The insert runs inside a write transaction, so if the transaction object throws, its writes
    // are rolled back.
    performSuspending(__db, false, true, PlayHistoryInsertTransaction(this, entity))
  }
}
