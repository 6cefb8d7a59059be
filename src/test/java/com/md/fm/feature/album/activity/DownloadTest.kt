package com.md.fm.feature.album.activity

import android.content.Intent
import androidx.fragment.app.DialogFragment
import app.download.db.DownloadAlbumProgramDao
import backend.BackendServer
import backend.downloadRoutes
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.download.FetchProgramDetailCall
import com.md.fm.core.player.media.PlayerManager
import com.md.fm.feature.album.fragment.DownloadPurchaseFragment
import com.norrodor.fm.TestBackend
import com.norrodor.fm.TestBackend.waitFor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Jobs 55-60: batch download (free programs into files, paid ones held back until bought), the download manager and an
 * album's downloaded programs, deleting them, downloads in progress (a failed one retried, pause and resume all), and
 * offline play from the downloaded file.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.server.apply {
                // the album helper's endpoint (stubs/backend/AlbumRoutes.kt on its branch), registered here for this test only
                route("GET /v1/media/getAlbumPrograms") { call ->
                    mapOf("list" to programs(call.query["albumId"]!!.toInt()), "albumIsOver" to 1)
                }
            }
            TestBackend.forgetDataStore()
        }
    }

    @Before
    fun online() {
        TestBackend.connect(app)
        org.robolectric.shadows.ShadowLog.stream = System.out
        // OkDownload keeps one instance per process; each test's app builds its own download engine
        com.liulishuo.okdownload.OkDownload::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        // getAppContext() keeps the first test's app (a lazy value): this test's app takes its place
        val appContext = com.md.fm.core.common.appContextLazy
        appContext.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(appContext, app)
    }

    private fun waitDone(albumId: Int, count: Int) {
        val ok = waitFor(20_000) { done(albumId).size == count }
        assertTrue(rows(albumId).joinToString { "${it.id}:${it.downloadStatus}:${it.downloadUrl}:${it.filepath}" }, ok)
    }

    @After
    fun newDataStore() = TestBackend.forgetDataStore()

    private val dao: DownloadAlbumProgramDao
        get() = EntryPointAccessors.fromApplication(app, FetchProgramDetailCall.DownloadServices::class.java).albumApi

    private fun rows(albumId: Int): List<DownloadAlbumProgramEntity> = runBlocking { dao.getProgramsByAlbum(albumId) }

    private fun done(albumId: Int) = rows(albumId).filter { it.downloadStatus == 1 && File(it.filepath!!).exists() }

    /** Batch screen of [albumId]: select all, download. */
    private fun batchDownloadAll(albumId: Int): BatchDownloadActivity {
        val intent = Intent(app, BatchDownloadActivity::class.java).putExtra("album_id", albumId).putExtra("album_name", "A$albumId")
        val batch = Robolectric.buildActivity(BatchDownloadActivity::class.java, intent).setup().get()
        assertTrue(waitFor { batch.adapter.data.size == 5 })
        batch.contentBinding.tvDownloadAll.performClick()
        batch.contentBinding.btnDownload.performClick()
        return batch
    }

    @Test
    fun batchDownloadThenManagerDetailAndOfflinePlay() {
        batchDownloadAll(100)
        waitDone(100, 5)

        val manager = Robolectric.buildActivity(DownloadManageActivity::class.java).setup().get()
        assertTrue(waitFor { manager.mAdapter.data.size == 1 && manager.contentBinding.storageInfo.text.isNotEmpty() })
        manager.contentBinding.recyclerView.measure(0, 0)
        manager.contentBinding.recyclerView.layout(0, 0, 1000, 2000)
        manager.contentBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DownloadDetailActivity::class.java.name, opened.component!!.className)

        val detail = Robolectric.buildActivity(DownloadDetailActivity::class.java, opened).setup().get()
        val shown = waitFor { detail.mAdapter.data.size == 5 }
        assertTrue("${detail.viewModel.programs.value?.size} ${detail.viewModel.albumId} ${detail.viewModel.album.value} ${detail.mAdapter.data.size} ${rows(100).size}", shown)

        // no program-detail endpoint answers here: the player takes the downloaded file
        val bean = runBlocking { PlayerManager.loadProgramDetail(100, 5001) }
        assertNotNull(bean)
        assertEquals(done(100).first { it.id == 5001 }.filepath, bean!!.filepath)
    }

    @Test
    fun paidProgramsAreHeldBackUntilBought() {
        val batch = batchDownloadAll(101)
        var sheet: DialogFragment? = null
        assertTrue(waitFor { batch.supportFragmentManager.fragments.filterIsInstance<DownloadPurchaseFragment>().firstOrNull()?.also { sheet = it } != null })
        sheet!!.dismiss()
        assertTrue(waitFor(20_000) { done(101).size == 2 })
        assertEquals(listOf(5006, 5007), rows(101).map { it.id })
    }

    @Test
    fun failedDownloadsAreRetriedAndAllPauseAndResume() {
        TestBackend.server.route("GET /v1/media/downloadAlbumProgramDetail") { throw BackendServer.ApiError(500, "down") }
        batchDownloadAll(102)
        // every fetch fails, the waiting ones too
        assertTrue(waitFor(20_000) { rows(102).size == 5 && rows(102).all { it.downloadStatus == 0 } })
        TestBackend.server.downloadRoutes()

        val downloading = Robolectric.buildActivity(DownloadingActivity::class.java).setup().get()
        assertTrue(waitFor { downloading.mAdapter.data.size == 5 })
        val first = downloading.mAdapter.data[0].id
        downloading.contentBinding.recyclerView.measure(0, 0)
        downloading.contentBinding.recyclerView.layout(0, 0, 1000, 2000)
        downloading.contentBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(waitFor(20_000) { done(102).map { it.id } == listOf(first) })

        downloading.contentBinding.tvControlAll.performClick() // pause all
        assertTrue(waitFor { downloading.viewModel.state.value == 1 && rows(102).count { it.downloadStatus == 3 } == 4 })
        downloading.contentBinding.tvControlAll.performClick() // start all
        assertTrue(waitFor(20_000) { downloading.viewModel.state.value == 0 && done(102).size == 5 })
    }

    @Test
    fun deletingSelectedProgramsRemovesRowsAndFiles() {
        batchDownloadAll(104)
        waitDone(104, 5)
        val files = done(104).map { File(it.filepath!!) }
        val manage = Robolectric.buildActivity(
            DownloadDetailManageActivity::class.java, Intent(app, DownloadDetailManageActivity::class.java).putExtra("album_id", 104)
        ).setup().get()
        assertTrue(waitFor { manage.mAdapter.data.size == 5 })
        manage.contentBinding.tvSelectAll.performClick()
        assertEquals(true, manage.contentBinding.tvDelete.isEnabled)
        manage.contentBinding.tvDelete.performClick()
        assertTrue(waitFor { rows(104).isEmpty() && manage.mAdapter.data.isEmpty() })
        assertTrue(files.none { it.exists() })
    }

    @Test
    fun deletingAnAlbumInTheManagerUpdatesItsListAndStorage() {
        batchDownloadAll(100)
        waitDone(100, 5)
        batchDownloadAll(102)
        waitDone(102, 5)
        val manager = Robolectric.buildActivity(DownloadManageActivity::class.java).setup().get()
        assertTrue(waitFor { manager.mAdapter.data.size == 2 && manager.contentBinding.storageInfo.text.isNotEmpty() })
        val storage = manager.contentBinding.storageInfo.text.toString()
        manager.onViewReady() // the title bar's "manage": edit mode
        assertTrue(manager.contentBinding.bottomLayout.visibility == android.view.View.VISIBLE)
        manager.contentBinding.recyclerView.measure(0, 0)
        manager.contentBinding.recyclerView.layout(0, 0, 1000, 2000)
        val picked = manager.mAdapter.data[0].id
        manager.contentBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        manager.contentBinding.deleteText.performClick()
        assertTrue(waitFor { rows(picked).isEmpty() && manager.mAdapter.data.map { it.id } == listOf(if (picked == 100) 102 else 100) })
        assertTrue(waitFor { manager.contentBinding.storageInfo.text.toString() != storage })
    }
}
