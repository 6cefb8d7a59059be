/*
 * Exercises the Room DAOs against DataTestApp's shared in-memory database, emptying every table
 * before each test so that rows from one test don't leak into the next. The user tests write rows
 * and read them back once through observe flows with first(). The anonymous-user test saves
 * through UserManager's repository, which DataTestApp's component builds over the same database.
 * The play-history and download tests pin down query rules with a few worked rows. The last test
 * writes a version-1 file by hand and opens it with the current AppDatabase to check the
 * migration.
 */
package com.md.fm.core.data

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.md.fm.core.data.db.AppDatabase
import com.md.fm.core.data.db.table.AnonymousUserEntity
import com.md.fm.core.data.db.table.DownloadAlbumEntity
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.db.table.PlayHistoryEntity
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.data.model.bean.AnonymousUserBean
import com.md.fm.core.data.model.bean.UserTokenBean
import com.md.fm.core.data.manager.UserManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's DAOs store and return rows through AppDatabase_Impl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DataTestApp::class)
class AppDatabaseTest {
    /**
     * This is a getter, so each access reads the application that Robolectric created for the
     * running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as DataTestApp
    /**
     * DataTestApp keeps one database across test applications, so clear() alone isolates the
     * tests.
     */
    private val db get() = app.database

    /**
     * clearAllTables deletes the rows but keeps the schema, and it runs before every test.
     */
    @Before
    fun clear() = db.clearAllTables()

    @Test
    fun userRowsAreStoredUpdatedAndDeleted() = runBlocking {
        val dao = db.userDao()
        val user = UserEntity(userId = 7, phone = "5550100", userName = "ann", loginType = UserEntity.LOGIN_TYPE_PHONE,
            tokenResult = UserTokenBean("Bearer", "t1"), deviceTokenResult = "d1")
        dao.insertUser(user)
        // first() reads the flow's current value; the whole row, token bean included, must come
        // back as an equal entity.
        assertEquals(user, dao.observeUser().first())
        dao.updateUser(user.copy(userName = "bea"))
        assertEquals("bea", dao.observeUser().first()?.userName)
        // Once the row is deleted by entity, the user flow emits null.
        dao.deleteUser(user)
        assertNull(dao.observeUser().first())
    }

    @Test
    fun anonymousUserIsSavedFromTheServerBeanAndReplaced() = runBlocking {
        // The save goes through the repository that DataTestApp's component builds on
        // database.anonymousUserDao(), so the row lands where the DAO below reads.
        UserManager.getUserBeanRepository()
            .saveAnonymousUserData(AnonymousUserBean(3, "guest", UserTokenBean("Bearer", "a"), "dev"))
        val dao = db.anonymousUserDao()
        val saved = dao.observeAnonymousUser().first()
        // The server bean's id, name, token and device token map one to one onto the entity.
        assertEquals(AnonymousUserEntity(3, "guest", UserTokenBean("Bearer", "a"), "dev"), saved)
        // The !! fails the test if nothing was stored; the update changes only the device token.
        dao.updateAnonymousUser(saved!!.copy(deviceTokenResult = "dev2"))
        assertEquals("dev2", dao.observeAnonymousUser().first()?.deviceTokenResult)
        dao.deleteAnonymousUser(saved)
        assertNull(dao.observeAnonymousUser().first())
    }

    @Test
    fun playHistoryReturnsLatestAndFinishedPrograms() = runBlocking {
        val dao = db.playHistoryDao()
        // The rows are album, program and name, then duration, position and updateTime. Program 10
        // has been played to its end (100 of 100), program 11 to 40 of 100, and album 2's program
        // 20 to 5.
        dao.insert(PlayHistoryEntity(1, 10, "p10", duration = 100, position = 100, updateTime = 1))
        dao.insert(PlayHistoryEntity(1, 11, "p11", duration = 100, position = 40, updateTime = 3))
        dao.insert(PlayHistoryEntity(2, 20, "p20", duration = 100, position = 5, updateTime = 2))
        // For album 1, program 11 (updateTime 3) is newer than program 10 (updateTime 1). At
        // updateTime 3 it is also the newest row overall, ahead of album 2's row at 2.
        assertEquals(11, dao.getByAlbum(1)?.programId)
        assertEquals(11, dao.getLatest()?.programId)
        assertEquals(40L, dao.getByAlbumAndProgram(1, 11)?.position)
        // Only program 10, whose position equals its duration, is listed; program 11 at 40 of 100
        // is left out.
        assertEquals(listOf(10), dao.observeHistory(1).first().map { it.programId })
        // Inserting the same (album 1, program 11) key again replaces the row instead of throwing,
        // and at position 100 program 11 now counts as played to its end.
        dao.insert(PlayHistoryEntity(1, 11, "p11", duration = 100, position = 100, updateTime = 4))
        // The ids are sorted so the assertion does not depend on the order the query returns.
        assertEquals(listOf(10, 11), dao.observeHistory(1).first().map { it.programId }.sorted())
    }

    @Test
    fun downloadsCountUnfinishedProgramsAndDownloadedSize() = runBlocking {
        val albums = db.downloadAlbumDao()
        val programs = db.downloadAlbumProgramDao()
        // Only the id, name, image and createTimestamp are given; the other album fields take
        // their defaults.
        albums.insertAlbum(DownloadAlbumEntity(5, "album", "img", createTimestamp = 1))
        assertEquals("album", albums.getAlbumById(5)?.name)
        // With no program rows yet, the downloaded length is null rather than 0.
        assertNull(programs.observeDownloadedLength().first())
        programs.insertPrograms(arrayListOf(
            DownloadAlbumProgramEntity(id = 1, albumId = 5, downloadStatus = DownloadAlbumProgramEntity.DOWNLOAD_DONE,
                downloadedLength = 300, totalLength = 300),
            DownloadAlbumProgramEntity(id = 2, albumId = 5, downloadStatus = DownloadAlbumProgramEntity.DOWNLOAD_ING,
                downloadedLength = 50, totalLength = 200),
            DownloadAlbumProgramEntity(id = 3, albumId = 5, downloadStatus = DownloadAlbumProgramEntity.DOWNLOAD_ERROR,
                downloadedLength = 10, totalLength = 200),
        ))
        // Two rows are not DOWNLOAD_DONE, the in-progress id 2 and the failed id 3, so the
        // unfinished count is 2.
        assertEquals(2, programs.observeUnfinishedCount().first())
        // 350 is 300 from the done row plus 50 from the in-progress row; the failed row's 10 is
        // not counted.
        assertEquals(350L, programs.observeDownloadedLength().first())
        // The per-album flow lists only the done program, id 1.
        assertEquals(listOf(1), programs.observeProgramsByAlbum(5).first().map { it.id })
        // single() fails unless exactly one album comes back. Its count of 1 and total of 300 both
        // come from the one done program.
        val withProgress = albums.getAlbumsWithProgress().single()
        assertEquals(1, withProgress.programsCount)
        assertEquals(300L, withProgress.totalLength)
        // getProgram takes the program id, then the album id. Marking id 2 done leaves only the
        // failed id 3 unfinished.
        programs.updateProgram(programs.getProgram(2, 5)!!.apply { downloadStatus = DownloadAlbumProgramEntity.DOWNLOAD_DONE })
        assertEquals(1, programs.observeUnfinishedCount().first())
        // The call returns the number of rows deleted: here one, the failed id 3.
        assertEquals(1, programs.deleteNotCompletedPrograms())
        programs.deleteProgramEntity(programs.getProgram(1, 5)!!)
        // Once id 1 is deleted by entity, id 2 is the only program left.
        assertEquals(listOf(2), programs.getProgramsByAlbum(5).map { it.id })
    }

    @Test
    fun aVersionOneDatabaseOpensAfterTheMigrationToTwo() = runBlocking {
        // A migration needs a real file that holds the old schema, so this test does not use the
        // in-memory database.
        val file = app.getDatabasePath("elephant_fm_v1")
        file.parentFile!!.mkdirs()
        // use closes the raw SQLiteDatabase before Room opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            // The version-1 user table has no column for the token bean, and there are no download
            // tables; migrating to version 2 must produce the schema AppDatabase now checks.
            it.execSQL("CREATE TABLE `user` (`userId` INTEGER NOT NULL, `phoneAreaCode` TEXT, `phone` TEXT, `email` TEXT, `userName` TEXT, `userHead` TEXT, `needMerge` INTEGER NOT NULL, `needPassword` INTEGER NOT NULL, `loginType` INTEGER NOT NULL, `deviceTokenResult` TEXT, `scheme` TEXT, `parameter` TEXT, PRIMARY KEY(`userId`))")
            it.execSQL("CREATE TABLE `anonymous_user` (`userId` INTEGER NOT NULL, `userName` TEXT, `deviceTokenResult` TEXT, `scheme` TEXT, `parameter` TEXT, PRIMARY KEY(`userId`))")
            it.execSQL("CREATE TABLE `play_history` (`albumId` INTEGER NOT NULL, `programId` INTEGER NOT NULL, `name` TEXT, `albumName` TEXT, `albumImg` TEXT, `duration` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`albumId`, `programId`))")
            // One user row named "old" checks that existing data survives the migration.
            it.execSQL("INSERT INTO `user` VALUES (9, NULL, NULL, 'a@b.c', 'old', NULL, 0, 0, 2, NULL, NULL, NULL)")
            // Stamping version 1 makes Room run its migration path when it opens the file.
            it.version = 1
        }
        // Room opens the file lazily, so the migration runs on the first query below rather than
        // at build().
        val migrated = Room.databaseBuilder(app, AppDatabase::class.java, file.path).allowMainThreadQueries().build()
        try {
            assertEquals("old", migrated.userDao().observeUser().first()?.userName)
            // This insert works only if the migration created the download album table.
            migrated.downloadAlbumDao().insertAlbum(DownloadAlbumEntity(1, "new table"))
            assertEquals("new table", migrated.downloadAlbumDao().getAlbumById(1)?.name)
        } finally {
            // Closing in finally keeps a failed assertion from leaving the file open.
            migrated.close()
        }
    }
}
