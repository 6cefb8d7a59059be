/*
 * Implements UserDao on a Room database for the `user` table. Three statement adapters bind a
 * UserEntity's fields to insert, delete and update SQL. Each suspend write passes a transaction
 * object, built from this instance and the entity, to performSuspending. observeUser returns a
 * createFlow over the "user" table, so the flow queries again after each committed write to that
 * table. The adapters are built once in init and exposed as public fields, so the transaction
 * objects that receive this instance can read them.
 */
package com.md.fm.core.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.room.coroutines.createFlow
import app.download.db.UserDao
import app.download.db.UserDeleteTransaction
import app.download.db.UserInsertTransaction
import app.download.db.UserQuery
import app.download.db.UserUpdateTransaction
import com.md.fm.core.data.db.table.UserEntity
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  /**
   * The database that both createFlow and performSuspending run against.
   */
  @JvmField
  public val __db: RoomDatabase

  /**
   * INSERT OR REPLACE, so inserting a userId that already has a row overwrites that row instead of
   * failing.
   */
  @JvmField
  public val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>

  /**
   * Matches on userId alone; every other field of the passed entity is ignored.
   */
  @JvmField
  public val __deleteAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>

  /**
   * Rewrites all twelve columns of the row whose userId matches. With UPDATE OR REPLACE, a row
   * that conflicts on a unique constraint is removed instead of the statement aborting.
   */
  @JvmField
  public val __updateAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
      // The column order fixes the placeholder indexes that bind uses: 1 is userId and 12 is
      // parameter.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user` (`userId`,`phoneAreaCode`,`phone`,`email`,`userName`,`userHead`,`needMerge`,`needPassword`,`loginType`,`deviceTokenResult`,`scheme`,`parameter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Nullable text fields bind SQL NULL instead of text. The numeric fields are widened with
      // toLong, because SQLite binds integers only as 64-bit values.
      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindLong(1, entity.userId.toLong())
        val _tmp2: String? = entity.phoneAreaCode
        if (_tmp2 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp2)
        }
        val _tmp3: String? = entity.phone
        if (_tmp3 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp3)
        }
        val _tmp4: String? = entity.email
        if (_tmp4 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp4)
        }
        val _tmp5: String? = entity.userName
        if (_tmp5 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp5)
        }
        val _tmp6: String? = entity.userHead
        if (_tmp6 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp6)
        }
        statement.bindLong(7, entity.needMerge.toLong())
        statement.bindLong(8, entity.needPassword.toLong())
        statement.bindLong(9, entity.loginType.toLong())
        val _tmp10: String? = entity.deviceTokenResult
        if (_tmp10 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp10)
        }
        // scheme and parameter come from the nested tokenResult. When tokenResult is null, columns
        // 11 and 12 both get NULL, the same as when only that field is null.
        val _tmp11: String? = entity.tokenResult?.scheme
        if (_tmp11 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp11)
        }
        val _tmp12: String? = entity.tokenResult?.parameter
        if (_tmp12 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp12)
        }
      }
    }
    this.__deleteAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
      // Deleting a userId that has no row changes nothing.
      protected override fun createQuery(): String = "DELETE FROM `user` WHERE `userId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindLong(1, entity.userId.toLong())
      }
    }
    this.__updateAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `user` SET `userId` = ?,`phoneAreaCode` = ?,`phone` = ?,`email` = ?,`userName` = ?,`userHead` = ?,`needMerge` = ?,`needPassword` = ?,`loginType` = ?,`deviceTokenResult` = ?,`scheme` = ?,`parameter` = ? WHERE `userId` = ?"

      // Placeholders 1 to 12 are bound exactly as in the insert adapter. The WHERE placeholder is
      // the 13th.
      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindLong(1, entity.userId.toLong())
        val _tmp2: String? = entity.phoneAreaCode
        if (_tmp2 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp2)
        }
        val _tmp3: String? = entity.phone
        if (_tmp3 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp3)
        }
        val _tmp4: String? = entity.email
        if (_tmp4 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp4)
        }
        val _tmp5: String? = entity.userName
        if (_tmp5 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp5)
        }
        val _tmp6: String? = entity.userHead
        if (_tmp6 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp6)
        }
        statement.bindLong(7, entity.needMerge.toLong())
        statement.bindLong(8, entity.needPassword.toLong())
        statement.bindLong(9, entity.loginType.toLong())
        val _tmp10: String? = entity.deviceTokenResult
        if (_tmp10 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp10)
        }
        val _tmp11: String? = entity.tokenResult?.scheme
        if (_tmp11 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp11)
        }
        val _tmp12: String? = entity.tokenResult?.parameter
        if (_tmp12 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp12)
        }
        // The WHERE key is the entity's own userId, the same value as column 1. An update
        // therefore finds the row by its current id and never moves it to a different id.
        statement.bindLong(13, entity.userId.toLong())
      }
    }
  }

  /**
   * The false argument means the query is not wrapped in a transaction. UserQuery reads the row,
   * and the flow emits again whenever the user table is invalidated.
   */
  public override fun observeUser(): Flow<UserEntity?> =
      createFlow(__db, false, arrayOf("user"), UserQuery())

  /**
   * The arguments are read-only false and in-transaction true, so the write commits entirely or
   * not at all. The same holds for delete and update below.
   */
  public override suspend fun insertUser(user: UserEntity) {
    performSuspending(__db, false, true, UserInsertTransaction(this, user))
  }

  public override suspend fun deleteUser(user: UserEntity) {
    performSuspending(__db, false, true, UserDeleteTransaction(this, user))
  }

  public override suspend fun updateUser(user: UserEntity) {
    performSuspending(__db, false, true, UserUpdateTransaction(this, user))
  }
}
