/*
 * Room DAO implementation for the anonymous_user table: the three statement adapters built in init
 * hold the insert, delete and update SQL and bind entity fields to it, and each suspend write
 * wraps its entity in an action object that Room runs inside a transaction. The observe method
 * returns a Flow that re-runs its query when the table changes. The action classes reach the
 * adapters through these public fields, so the fields must stay public and must be set before any
 * write runs.
 */
package com.md.fm.core.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.room.coroutines.createFlow
import app.download.db.AnonymousUserDao
import app.download.db.AnonymousUserDeleteAction
import app.download.db.AnonymousUserInsertAction
import app.download.db.AnonymousUserQuery
import app.download.db.AnonymousUserUpdateAction
import com.md.fm.core.data.db.table.AnonymousUserEntity
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class AnonymousUserDao_Impl(
  __db: RoomDatabase,
) : AnonymousUserDao {
  /**
   * The database every query and write runs against.
   */
  @JvmField
  public val __db: RoomDatabase

  @JvmField
  public val __insertAdapterOfAnonymousUserEntity: EntityInsertAdapter<AnonymousUserEntity>

  @JvmField
  public val __deleteAdapterOfAnonymousUserEntity: EntityDeleteOrUpdateAdapter<AnonymousUserEntity>

  @JvmField
  public val __updateAdapterOfAnonymousUserEntity: EntityDeleteOrUpdateAdapter<AnonymousUserEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAnonymousUserEntity = object : EntityInsertAdapter<AnonymousUserEntity>() {
      // OR REPLACE: inserting a userId that already exists replaces that row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `anonymous_user` (`userId`,`userName`,`deviceTokenResult`,`scheme`,`parameter`) VALUES (?,?,?,?,?)"

      // Indices are 1-based and follow the column order of the SQL; null strings are bound as SQL
      // NULL.
      protected override fun bind(statement: SQLiteStatement, entity: AnonymousUserEntity) {
        statement.bindLong(1, entity.userId.toLong())
        val _tmp2: String? = entity.userName
        if (_tmp2 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp2)
        }
        val _tmp3: String? = entity.deviceTokenResult
        if (_tmp3 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp3)
        }
        // scheme and parameter come from tokenResult, so both are NULL when tokenResult is null.
        val _tmp4: String? = entity.tokenResult?.scheme
        if (_tmp4 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp4)
        }
        val _tmp5: String? = entity.tokenResult?.parameter
        if (_tmp5 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp5)
        }
      }
    }
    this.__deleteAdapterOfAnonymousUserEntity = object : EntityDeleteOrUpdateAdapter<AnonymousUserEntity>() {
      // Deletes by userId alone; the entity's other fields are ignored.
      protected override fun createQuery(): String = "DELETE FROM `anonymous_user` WHERE `userId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AnonymousUserEntity) {
        statement.bindLong(1, entity.userId.toLong())
      }
    }
    this.__updateAdapterOfAnonymousUserEntity = object : EntityDeleteOrUpdateAdapter<AnonymousUserEntity>() {
      // UPDATE OR REPLACE: if the new values clash with another row's unique key, that row is
      // replaced instead of the update failing.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `anonymous_user` SET `userId` = ?,`userName` = ?,`deviceTokenResult` = ?,`scheme` = ?,`parameter` = ? WHERE `userId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AnonymousUserEntity) {
        statement.bindLong(1, entity.userId.toLong())
        val _tmp2: String? = entity.userName
        if (_tmp2 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp2)
        }
        val _tmp3: String? = entity.deviceTokenResult
        if (_tmp3 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp3)
        }
        val _tmp4: String? = entity.tokenResult?.scheme
        if (_tmp4 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp4)
        }
        val _tmp5: String? = entity.tokenResult?.parameter
        if (_tmp5 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp5)
        }
        // The WHERE binds the same userId as the SET, so an update cannot move a row to another
        // id.
        statement.bindLong(6, entity.userId.toLong())
      }
    }
  }

  /**
   * Emits the query result and again whenever anonymous_user changes; false means the query does
   * not run inside a transaction.
   */
  public override fun observeAnonymousUser(): Flow<AnonymousUserEntity?> =
      createFlow(__db, false, arrayOf("anonymous_user"), AnonymousUserQuery()) as Flow<AnonymousUserEntity?>

  public override suspend fun insertAnonymousUser(anonymousUser: AnonymousUserEntity) {
    // false, true: a write (not read-only) run inside a transaction; the action calls back into
    // this DAO's insert adapter.
    performSuspending(__db, false, true, AnonymousUserInsertAction(this, anonymousUser))
  }

  public override suspend fun updateAnonymousUser(anonymousUser: AnonymousUserEntity) {
    performSuspending(__db, false, true, AnonymousUserUpdateAction(this, anonymousUser))
  }

  public override suspend fun deleteAnonymousUser(anonymousUser: AnonymousUserEntity) {
    performSuspending(__db, false, true, AnonymousUserDeleteAction(this, anonymousUser))
  }
}
