/*
 * Checks what the end-of-task block does to a stored album program, using a Robolectric app
 * database. A completed okdownload task marks its row done and records the downloaded file's path.
 * It also takes both lengths from the file on disk and drops the task from the repository's map of
 * running tasks. An errored task only marks its row failed. Both rows start with the same status
 * and album. Each block is given the key the repository's task map would use for its program.
 */
package com.md.fm.core.data.repository

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.md.fm.core.data.DataTestApp
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The end of an okdownload task updates the program row: completed with its file, or failed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DataTestApp::class)
class DownloadingRepositoryTest {

    @Test
    fun taskEndMarksTheProgramDoneWithItsFileOrFailed() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as DataTestApp
        val dao = app.database.downloadAlbumProgramDao()
        // Clearing first means that getProgram below can only find the two rows inserted here.
        app.database.clearAllTables()
        val repository = DownloadingRepository(dao)
        // the info callback has not recorded the length: the finished file gives it
        val done = DownloadAlbumProgramEntity(id = 1, albumId = 9, name = "one", downloadStatus = 2)
        val failed = DownloadAlbumProgramEntity(id = 2, albumId = 9, name = "two", downloadStatus = 2)
        dao.insertPrograms(arrayListOf(done, failed))
        // Only the completed program gets a task, under "9-1"; the keys here join album id and
        // program id with a dash. The block is expected to reach the finished file through this
        // task.
        repository.okTasks["9-1"] = DownloadTask.Builder("http://127.0.0.1/one.mp3", app.filesDir).setFilename("one.mp3").build()
        // 300 bytes are written at the task's file. Neither length is set on the entity, so the
        // expected 300 for both lengths can only come from this file.
        java.io.File(app.filesDir, "one.mp3").writeBytes(ByteArray(300))

        // onTaskEndedBlock returns a block that takes a CoroutineScope. coroutineScope runs it and
        // waits for any children it launches, so its database writes are finished before the reads
        // below.
        coroutineScope { onTaskEndedBlock(done, EndCause.COMPLETED, null, repository, "9-1")(this) }
        // The failed program has no entry in okTasks; its end only has to set the error status.
        coroutineScope { onTaskEndedBlock(failed, EndCause.ERROR, Exception("reset"), repository, "9-2")(this) }

        val stored = dao.getProgram(1, 9)!!
        assertEquals(DownloadAlbumProgramEntity.DOWNLOAD_DONE, stored.downloadStatus)
        assertTrue(stored.filepath!!.endsWith("one.mp3"))
        assertEquals(listOf(300L, 300L), listOf(stored.downloadedLength, stored.totalLength))
        assertFalse(repository.okTasks.containsKey("9-1"))
        assertEquals(DownloadAlbumProgramEntity.DOWNLOAD_ERROR, dao.getProgram(2, 9)!!.downloadStatus)
    }
}
