/*
 * Supplies Room with everything AppDatabase leaves abstract: an open delegate that creates, drops
 * and validates the five tables, the invalidation tracker, the clear routine, the migration list
 * and one DAO per table. When a file is opened, Room either builds the schema through
 * createAllTables or runs onPreMigrate and the 1→2 migration, checks the result with
 * onValidateSchema, and finally calls onOpen. The same five table names appear in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables. Adding or
 * renaming a table therefore means changing every one of those places, plus the @Database entity
 * list and the version.
 */
package com.md.fm.core.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import app.download.db.AnonymousUserDao
import app.download.db.PlayHistoryDao
import com.md.fm.core.data.db.dao.AnonymousUserDao_Impl
import com.md.fm.core.data.db.dao.PlayHistoryDao_Impl
import app.download.db.DownloadAlbumDao
import com.md.fm.core.data.db.dao.DownloadAlbumDao_Impl
import app.download.db.DownloadAlbumProgramDao
import com.md.fm.core.data.db.dao.DownloadAlbumProgramDao_Impl
import app.download.db.UserDao
import com.md.fm.core.data.db.dao.UserDao_Impl
import kotlin.reflect.KClass

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first access and then reused. Kotlin's default lazy is synchronized, so
   * concurrent callers share one instance per database object.
   */
  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _anonymousUserDao: Lazy<AnonymousUserDao> = lazy {
    AnonymousUserDao_Impl(this)
  }

  private val _playHistoryDao: Lazy<PlayHistoryDao> = lazy {
    PlayHistoryDao_Impl(this)
  }

  private val _downloadAlbumDao: Lazy<DownloadAlbumDao> = lazy {
    DownloadAlbumDao_Impl(this)
  }

  private val _downloadAlbumProgramDao: Lazy<DownloadAlbumProgramDao> = lazy {
    DownloadAlbumProgramDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // The version passed here must equal the @Database version. Room compares the identity stored
    // in room_master_table with these hash strings when it opens a file, so a schema that changed
    // without a version bump is detected. The first hash is the same string that createAllTables
    // writes.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "4f6fbfd63c53b563503edb1630da7ba6", "dd7d3348b7ac06bbf06b6ecfec23805f") {
      // Runs only for a new file, and every statement uses IF NOT EXISTS. The download tables and
      // their index must match the 1→2 migration text exactly, so fresh installs and upgraded
      // installs end up with the same schema.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` INTEGER NOT NULL, `phoneAreaCode` TEXT, `phone` TEXT, `email` TEXT, `userName` TEXT, `userHead` TEXT, `needMerge` INTEGER NOT NULL, `needPassword` INTEGER NOT NULL, `loginType` INTEGER NOT NULL, `deviceTokenResult` TEXT, `scheme` TEXT, `parameter` TEXT, PRIMARY KEY(`userId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `anonymous_user` (`userId` INTEGER NOT NULL, `userName` TEXT, `deviceTokenResult` TEXT, `scheme` TEXT, `parameter` TEXT, PRIMARY KEY(`userId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `play_history` (`albumId` INTEGER NOT NULL, `programId` INTEGER NOT NULL, `name` TEXT, `albumName` TEXT, `albumImg` TEXT, `duration` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`albumId`, `programId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `download_albums` (`id` INTEGER NOT NULL, `name` TEXT, `img` TEXT, `isDelete` INTEGER NOT NULL, `createTimestamp` INTEGER NOT NULL, `updateTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The key lists albumId before id. onValidateSchema mirrors this by giving albumId
        // primary-key position 1 and id position 2.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `download_album_programs` (`id` INTEGER NOT NULL, `name` TEXT, `albumId` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `payType` INTEGER NOT NULL, `programCreateTimestamp` INTEGER NOT NULL, `downloadStatus` INTEGER NOT NULL, `filepath` TEXT, `userIds` TEXT, `downloadedLength` INTEGER NOT NULL, `totalLength` INTEGER NOT NULL, `bitrate` INTEGER NOT NULL, `urls` TEXT, `downloadUrl` TEXT, `createTimestamp` INTEGER NOT NULL, `updateTimestamp` INTEGER NOT NULL, `deadlineType` INTEGER NOT NULL, `deadlineTimestamp` INTEGER NOT NULL, PRIMARY KEY(`albumId`, `id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_download_album_programs_albumId` ON `download_album_programs` (`albumId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the same string as the delegate's first hash. INSERT OR REPLACE keeps a single
        // row at that fixed id even if this statement runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f6fbfd63c53b563503edb1630da7ba6')")
      }

      // Drops only the five entity tables and leaves room_master_table alone. Room uses this when
      // it falls back to a destructive rebuild; createAllTables then recreates everything and
      // overwrites the identity row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `user`")
        connection.execSQL("DROP TABLE IF EXISTS `anonymous_user`")
        connection.execSQL("DROP TABLE IF EXISTS `play_history`")
        connection.execSQL("DROP TABLE IF EXISTS `download_albums`")
        connection.execSQL("DROP TABLE IF EXISTS `download_album_programs`")
      }

      // No extra work runs after a new file's tables are created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts change tracking on this connection, so observers of the five tables are told about
      // writes made through the DAOs.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step. The shadow-table map in createInvalidationTracker is
        // empty, so this schema declares no full-text tables of its own.
        dropFtsSyncTriggers(connection)
      }

      // No work is done after migrations finish; onValidateSchema has already checked the result
      // by then.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds each table's expected shape and compares it with what SQLite reports, stopping at
      // the first mismatch with a failure message that shows both shapes. The Column arguments are
      // name, type, not-null flag, primary-key position (0 when not in the key), default value and
      // origin. For example, phone is nullable TEXT, so notNull is false, while userId is INTEGER
      // NOT NULL at position 1. Any edit to a CREATE statement must be repeated here, or opening
      // fails.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUser.put("userId", TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("phoneAreaCode", TableInfo.Column("phoneAreaCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userName", TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("userHead", TableInfo.Column("userHead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("needMerge", TableInfo.Column("needMerge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("needPassword", TableInfo.Column("needPassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("loginType", TableInfo.Column("loginType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("deviceTokenResult", TableInfo.Column("deviceTokenResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("scheme", TableInfo.Column("scheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("parameter", TableInfo.Column("parameter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        // read takes the live file's table metadata. A table that does not exist comes back with
        // no columns and so fails the comparison below.
        val _existingUser: TableInfo = read(connection, "user")
        // TableInfo equality covers columns, foreign keys and indices. An extra column left in the
        // file therefore counts as a mismatch, just as a missing one does.
        if (!_infoUser.equals(_existingUser)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions one after the other.
          return RoomOpenDelegate.ValidationResult(false, """
              |user(com.md.fm.core.data.db.table.UserEntity).
              | Expected:
              |""".trimMargin() + _infoUser + """
              |
              | Found:
              |""".trimMargin() + _existingUser)
        }
        val _columnsAnonymousUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAnonymousUser.put("userId", TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnonymousUser.put("userName", TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnonymousUser.put("deviceTokenResult", TableInfo.Column("deviceTokenResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnonymousUser.put("scheme", TableInfo.Column("scheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnonymousUser.put("parameter", TableInfo.Column("parameter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAnonymousUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAnonymousUser: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAnonymousUser: TableInfo = TableInfo("anonymous_user", _columnsAnonymousUser, _foreignKeysAnonymousUser, _indicesAnonymousUser)
        val _existingAnonymousUser: TableInfo = read(connection, "anonymous_user")
        if (!_infoAnonymousUser.equals(_existingAnonymousUser)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |anonymous_user(com.md.fm.core.data.db.table.AnonymousUserEntity).
              | Expected:
              |""".trimMargin() + _infoAnonymousUser + """
              |
              | Found:
              |""".trimMargin() + _existingAnonymousUser)
        }
        val _columnsPlayHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlayHistory.put("albumId", TableInfo.Column("albumId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Position 2 follows the order of PRIMARY KEY(`albumId`, `programId`); swapping the
        // positions would fail validation even though the columns are the same.
        _columnsPlayHistory.put("programId", TableInfo.Column("programId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayHistory.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayHistory.put("albumName", TableInfo.Column("albumName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayHistory.put("albumImg", TableInfo.Column("albumImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayHistory.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayHistory.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayHistory.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlayHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlayHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlayHistory: TableInfo = TableInfo("play_history", _columnsPlayHistory, _foreignKeysPlayHistory, _indicesPlayHistory)
        val _existingPlayHistory: TableInfo = read(connection, "play_history")
        if (!_infoPlayHistory.equals(_existingPlayHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |play_history(com.md.fm.core.data.db.table.PlayHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoPlayHistory + """
              |
              | Found:
              |""".trimMargin() + _existingPlayHistory)
        }
        // Must match both createAllTables and the 1→2 migration: one INTEGER key, id, plus
        // nullable name and img.
        val _columnsDownloadAlbums: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDownloadAlbums.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbums.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbums.put("img", TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbums.put("isDelete", TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbums.put("createTimestamp", TableInfo.Column("createTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbums.put("updateTimestamp", TableInfo.Column("updateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDownloadAlbums: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDownloadAlbums: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDownloadAlbums: TableInfo = TableInfo("download_albums", _columnsDownloadAlbums, _foreignKeysDownloadAlbums, _indicesDownloadAlbums)
        val _existingDownloadAlbums: TableInfo = read(connection, "download_albums")
        if (!_infoDownloadAlbums.equals(_existingDownloadAlbums)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |download_albums(com.md.fm.core.data.db.table.DownloadAlbumEntity).
              | Expected:
              |""".trimMargin() + _infoDownloadAlbums + """
              |
              | Found:
              |""".trimMargin() + _existingDownloadAlbums)
        }
        val _columnsDownloadAlbumPrograms: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is inserted first but is the second key column, because the key is (albumId, id). The
        // columns are compared as a map, so the positions matter and the insertion order does not.
        _columnsDownloadAlbumPrograms.put("id", TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbumPrograms.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbumPrograms.put("albumId", TableInfo.Column("albumId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbumPrograms.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbumPrograms.put("payType", TableInfo.Column("payType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbumPrograms.put("programCreateTimestamp", TableInfo.Column("programCreateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbumPrograms.put("downloadStatus", TableInfo.Column("downloadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbumPrograms.put("filepath", TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbumPrograms.put("userIds", TableInfo.Column("userIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbumPrograms.put("downloadedLength", TableInfo.Column("downloadedLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbumPrograms.put("totalLength", TableInfo.Column("totalLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbumPrograms.put("bitrate", TableInfo.Column("bitrate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbumPrograms.put("urls", TableInfo.Column("urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbumPrograms.put("downloadUrl", TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbumPrograms.put("createTimestamp", TableInfo.Column("createTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbumPrograms.put("updateTimestamp", TableInfo.Column("updateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbumPrograms.put("deadlineType", TableInfo.Column("deadlineType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAlbumPrograms.put("deadlineTimestamp", TableInfo.Column("deadlineTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDownloadAlbumPrograms: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDownloadAlbumPrograms: MutableSet<TableInfo.Index> = mutableSetOf()
        // The only index in the schema. Its name, non-unique flag, single column and ASC order
        // must match the CREATE INDEX statement in both createAllTables and the migration.
        _indicesDownloadAlbumPrograms.add(TableInfo.Index("index_download_album_programs_albumId", false, listOf("albumId"), listOf("ASC")))
        val _infoDownloadAlbumPrograms: TableInfo = TableInfo("download_album_programs", _columnsDownloadAlbumPrograms, _foreignKeysDownloadAlbumPrograms, _indicesDownloadAlbumPrograms)
        val _existingDownloadAlbumPrograms: TableInfo = read(connection, "download_album_programs")
        if (!_infoDownloadAlbumPrograms.equals(_existingDownloadAlbumPrograms)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |download_album_programs(com.md.fm.core.data.db.table.DownloadAlbumProgramEntity).
              | Expected:
              |""".trimMargin() + _infoDownloadAlbumPrograms + """
              |
              | Found:
              |""".trimMargin() + _existingDownloadAlbumPrograms)
        }
        // Reached only after all five tables have matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Registers the five tables for change notifications. There are no FTS shadow tables or views,
   * so both maps stay empty.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user", "anonymous_user", "play_history", "download_albums", "download_album_programs")
  }

  public override fun clearAllTables() {
    // Deletes rows only from the five listed tables. room_master_table is not listed, so the
    // stored identity survives a clear.
    super.performClear(false, "user", "anonymous_user", "play_history", "download_albums", "download_album_programs")
  }

  /**
   * Every DAO maps to an empty list, so the database builder needs no type converter instances.
   * All columns are stored directly as INTEGER or TEXT.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(DownloadAlbumProgramDao::class, emptyList())
    _typeConvertersMap.put(UserDao::class, emptyList())
    _typeConvertersMap.put(AnonymousUserDao::class, emptyList())
    _typeConvertersMap.put(PlayHistoryDao::class, emptyList())
    _typeConvertersMap.put(DownloadAlbumDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Empty because AutoMigration(1, 2) names no spec class; the map handed to createAutoMigrations
   * therefore goes unused.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Holds only the single 1→2 step. Room picks an entry by its start and end versions when an
   * older file is opened.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(AppDatabase_AutoMigration_1_2_Impl())
    return _autoMigrations
  }

  /**
   * Each getter returns the lazily built instance, so repeated calls return the same DAO.
   */
  public override fun userDao(): UserDao = _userDao.value

  public override fun anonymousUserDao(): AnonymousUserDao = _anonymousUserDao.value

  public override fun playHistoryDao(): PlayHistoryDao = _playHistoryDao.value

  public override fun downloadAlbumDao(): DownloadAlbumDao = _downloadAlbumDao.value

  public override fun downloadAlbumProgramDao(): DownloadAlbumProgramDao = _downloadAlbumProgramDao.value
}
