/*
 * Implements the DownloadAlbumProgramDao interface on a Room database for the
 * download_album_programs table, where rows are matched by the pair albumId and id. The
 * constructor builds three statement adapters: insert-or-replace, update-or-replace and delete.
 * Each adapter binds an entity's fields to positional parameters. Observing methods return Flows
 * from createFlow that re-run their query object whenever that table changes. One-shot reads and
 * all writes go through performSuspending: reads are read-only and outside a transaction, writes
 * run inside one, and each object's untyped result is cast to the interface's return type.
 */
package com.md.fm.core.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import app.download.db.DeleteNonDownloadedProgramsOrTypeLookup
import app.download.db.DeleteProgramByAlbumAndIdQuery
import app.download.db.DeleteProgramsByAlbumQuery
import app.download.db.DownloadAlbumProgramDao
import app.download.db.DownloadAlbumProgramUpdateTransaction
import app.download.db.DownloadProgramByIdQuery
import app.download.db.DownloadProgramsByAlbumQuery
import app.download.db.DownloadSumOrTypeLookup
import app.download.db.DownloadedProgramByAlbumAndIdQuery
import app.download.db.MarkProgramsStatus2
import app.download.db.MarkProgramsStatus3
import app.download.db.PendingProgramCountQuery
import app.download.db.ProgramsByAlbumQuery
import app.download.db.UnfinishedProgramsQuery

import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import app.download.db.DownloadAlbumProgramDeleteTransaction
import app.download.db.DownloadAlbumProgramInsertTransaction

import kotlinx.coroutines.flow.Flow

/**
 * The suppression covers the casts of createFlow and performSuspending results to generic types,
 * which cannot be checked at run time, and the double-underscore local names.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class DownloadAlbumProgramDao_Impl(
  __db: RoomDatabase,
) : DownloadAlbumProgramDao {
  /**
   * The database every query, flow and transaction below runs against; it is set once in init and
   * shared by all methods.
   */
  @JvmField
  public val __db: RoomDatabase

  /**
   * These adapters are public JvmFields, so anything holding this DAO can reach them directly.
   * That includes the transaction objects that are built with this below.
   */
  @JvmField
  public val __insertAdapterOfDownloadAlbumProgramEntity:
      EntityInsertAdapter<DownloadAlbumProgramEntity>

  @JvmField
  public val __updateAdapterOfDownloadAlbumProgramEntity:
      EntityDeleteOrUpdateAdapter<DownloadAlbumProgramEntity>

  @JvmField
  public val __deleteAdapterOfDownloadAlbumProgramEntity:
      EntityDeleteOrUpdateAdapter<DownloadAlbumProgramEntity>
  init {
    this.__db = __db
    // OR REPLACE makes an insert that clashes with an existing row overwrite that row instead of
    // failing. Inserting the same program twice therefore leaves one row holding the second
    // entity's values.
    this.__insertAdapterOfDownloadAlbumProgramEntity = object :
        EntityInsertAdapter<DownloadAlbumProgramEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `download_album_programs` (`id`,`name`,`albumId`,`duration`,`payType`,`programCreateTimestamp`,`downloadStatus`,`filepath`,`userIds`,`downloadedLength`,`totalLength`,`bitrate`,`urls`,`downloadUrl`,`createTimestamp`,`updateTimestamp`,`deadlineType`,`deadlineTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes 1 to 18 follow the column list of the query in order, so a change to
      // either must be mirrored in the other. Int fields are widened with toLong, and nullable
      // text fields bind SQL NULL when null rather than an empty string.
      protected override fun bind(statement: SQLiteStatement, entity: DownloadAlbumProgramEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        statement.bindLong(3, entity.albumId.toLong())
        statement.bindLong(4, entity.duration)
        statement.bindLong(5, entity.payType.toLong())
        statement.bindLong(6, entity.programCreateTimestamp)
        statement.bindLong(7, entity.downloadStatus.toLong())
        val _tmpFilepath: String? = entity.filepath
        if (_tmpFilepath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpFilepath)
        }
        val _tmpUserIds: String? = entity.userIds
        if (_tmpUserIds == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpUserIds)
        }
        statement.bindLong(10, entity.downloadedLength)
        statement.bindLong(11, entity.totalLength)
        statement.bindLong(12, entity.bitrate.toLong())
        val _tmpUrls: String? = entity.urls
        if (_tmpUrls == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpUrls)
        }
        val _tmpDownloadUrl: String? = entity.downloadUrl
        if (_tmpDownloadUrl == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpDownloadUrl)
        }
        statement.bindLong(15, entity.createTimestamp)
        statement.bindLong(16, entity.updateTimestamp)
        statement.bindLong(17, entity.deadlineType.toLong())
        statement.bindLong(18, entity.deadlineTimestamp)
      }
    }
    this.__updateAdapterOfDownloadAlbumProgramEntity = object :
        EntityDeleteOrUpdateAdapter<DownloadAlbumProgramEntity>() {
      // SET rewrites all 18 columns, and the WHERE clause picks the row by albumId and id. OR
      // REPLACE lets the update overwrite a row it would otherwise clash with instead of aborting.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `download_album_programs` SET `id` = ?,`name` = ?,`albumId` = ?,`duration` = ?,`payType` = ?,`programCreateTimestamp` = ?,`downloadStatus` = ?,`filepath` = ?,`userIds` = ?,`downloadedLength` = ?,`totalLength` = ?,`bitrate` = ?,`urls` = ?,`downloadUrl` = ?,`createTimestamp` = ?,`updateTimestamp` = ?,`deadlineType` = ?,`deadlineTimestamp` = ? WHERE `albumId` = ? AND `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadAlbumProgramEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        statement.bindLong(3, entity.albumId.toLong())
        statement.bindLong(4, entity.duration)
        statement.bindLong(5, entity.payType.toLong())
        statement.bindLong(6, entity.programCreateTimestamp)
        statement.bindLong(7, entity.downloadStatus.toLong())
        val _tmpFilepath: String? = entity.filepath
        if (_tmpFilepath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpFilepath)
        }
        val _tmpUserIds: String? = entity.userIds
        if (_tmpUserIds == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpUserIds)
        }
        statement.bindLong(10, entity.downloadedLength)
        statement.bindLong(11, entity.totalLength)
        statement.bindLong(12, entity.bitrate.toLong())
        val _tmpUrls: String? = entity.urls
        if (_tmpUrls == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpUrls)
        }
        val _tmpDownloadUrl: String? = entity.downloadUrl
        if (_tmpDownloadUrl == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpDownloadUrl)
        }
        statement.bindLong(15, entity.createTimestamp)
        statement.bindLong(16, entity.updateTimestamp)
        statement.bindLong(17, entity.deadlineType.toLong())
        statement.bindLong(18, entity.deadlineTimestamp)
        // Parameters 19 and 20 fill the WHERE clause from the same entity. For albumId 3 and id 7,
        // the statement updates the row where albumId = 3 and id = 7 and sets those two columns to
        // 3 and 7 again, so the row keeps its key.
        statement.bindLong(19, entity.albumId.toLong())
        statement.bindLong(20, entity.id.toLong())
      }
    }
    this.__deleteAdapterOfDownloadAlbumProgramEntity = object :
        EntityDeleteOrUpdateAdapter<DownloadAlbumProgramEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `download_album_programs` WHERE `albumId` = ? AND `id` = ?"

      // Only the two key fields are bound, so every other field of the entity is ignored when
      // choosing the row to delete.
      protected override fun bind(statement: SQLiteStatement, entity: DownloadAlbumProgramEntity) {
        statement.bindLong(1, entity.albumId.toLong())
        statement.bindLong(2, entity.id.toLong())
      }
    }
  }

  /**
   * The second argument false keeps the query out of a transaction. The table name array tells
   * Room which table's changes trigger a fresh run and emission of the list.
   */
  public override fun observeProgramsByAlbum(albumId: Int): Flow<List<DownloadAlbumProgramEntity>>
      = createFlow(__db, false, arrayOf("download_album_programs"), ProgramsByAlbumQuery(albumId)) as Flow<List<DownloadAlbumProgramEntity>>

  /**
   * This flow and the one below observe the same table, so any write to it re-runs both queries
   * and emits new values even if they did not change.
   */
  public override fun observeUnfinishedCount(): Flow<Int> =
      createFlow(__db, false, arrayOf("download_album_programs"), PendingProgramCountQuery()) as Flow<Int>

  public override fun observeDownloadedLength(): Flow<Long?> =
      createFlow(__db, false, arrayOf("download_album_programs"), DownloadSumOrTypeLookup(0)) as Flow<Long?>

  /**
   * Because the batch runs inside one transaction, if the transaction object throws partway, the
   * rows already written are rolled back with it.
   */
  public override suspend fun insertPrograms(entities: ArrayList<DownloadAlbumProgramEntity>) {
    performSuspending(__db, false, true, DownloadAlbumProgramInsertTransaction(this, entities))
  }

  /**
   * Reads pass true for read-only and false for transaction. The List cast is unchecked, so a
   * wrong element type would only fail later when an element is used.
   */
  public override suspend fun getProgramsByAlbum(albumId: Int): List<DownloadAlbumProgramEntity> =
      performSuspending(__db, true, false, DownloadProgramsByAlbumQuery(albumId)) as List<DownloadAlbumProgramEntity>

  public override suspend fun getProgram(albumId: Int, programId: Int):
      DownloadAlbumProgramEntity? = performSuspending(__db, true, false, DownloadProgramByIdQuery(albumId, programId)) as DownloadAlbumProgramEntity?

  // The query object takes its two ids in the opposite order.
  public override suspend fun getCompletedProgram(albumId: Int, programId: Int):
      DownloadAlbumProgramEntity? =
      performSuspending(__db, true, false, DownloadedProgramByAlbumAndIdQuery(albumId, programId)) as DownloadAlbumProgramEntity?

  public override suspend fun getUnfinishedPrograms(): List<DownloadAlbumProgramEntity> =
      performSuspending(__db, true, false, UnfinishedProgramsQuery()) as List<DownloadAlbumProgramEntity>

  /**
   * This method and pauseUnfinishedPrograms each hand the timestamp to their own status object,
   * run it in a write transaction, and return its result cast to Int.
   */
  public override suspend fun resetUnfinishedPrograms(timestamp: Long): Int =
      performSuspending(__db, false, true, MarkProgramsStatus2(timestamp)) as Int

  public override suspend fun pauseUnfinishedPrograms(timestamp: Long): Int =
      performSuspending(__db, false, true, MarkProgramsStatus3(timestamp)) as Int

  /**
   * This and the two delete methods below run in a write transaction, so a failure partway leaves
   * the table as it was.
   */
  public override suspend fun deleteNotCompletedPrograms(): Int =
      performSuspending(__db, false, true, DeleteNonDownloadedProgramsOrTypeLookup(0)) as Int

  public override suspend fun deleteProgram(albumId: Int, programId: Int): Int =
      performSuspending(__db, false, true, DeleteProgramByAlbumAndIdQuery(albumId, programId)) as Int

  public override suspend fun deleteProgramsByAlbum(albumId: Int): Int =
      performSuspending(__db, false, true, DeleteProgramsByAlbumQuery(albumId)) as Int

  /**
   * Update and entity delete pass both this DAO and the entity to their transaction objects, in
   * the same form insertPrograms uses for its list.
   */
  public override suspend fun updateProgram(entity: DownloadAlbumProgramEntity) {
    performSuspending(__db, false, true, DownloadAlbumProgramUpdateTransaction(this, entity))
  }

  public override suspend fun deleteProgramEntity(entity: DownloadAlbumProgramEntity) {
    performSuspending(__db, false, true, DownloadAlbumProgramDeleteTransaction(this, entity))
  }
}
