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
import com.norrodor.fm.BackendTest
import com.norrodor.fm.TestBackend
import com.norrodor.fm.TestBackend.waitFor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.RECHARGE_GOODS
import backend.wallet
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.feature.album.R
import com.md.fm.feature.album.fragment.AlbumDisableFragment
import com.md.fm.feature.album.fragment.AlbumProgramSheetFragment
import com.md.fm.feature.album.fragment.isAffordable
import kotlinx.coroutines.flow.first
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Jobs 55-60: batch download (free programs into files, paid ones held back until bought), the download manager and an
 * album's downloaded programs, deleting them, downloads in progress (a failed one retried, pause and resume all), and
 * offline play from the downloaded file.
 */
class DownloadTest : BackendTest() {
    @Before
    fun freshEngines() {
        // Robolectric's log goes to standard output.
        org.robolectric.shadows.ShadowLog.stream = System.out
        // OkDownload keeps one instance per process; each test's app builds its own download engine
        com.liulishuo.okdownload.OkDownload::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        // getAppContext() keeps the first test's app (a lazy value): this test's app takes its place
        val appContext = com.md.fm.core.common.appContextLazy
        appContext.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(appContext, app)
        // Robolectric binds no media service: the screens' media browser is told the service cannot be bound
        shadowOf(app).declareComponentUnbindable(android.content.ComponentName(app, com.md.fm.core.player.media.MusicService::class.java))
    }

    /** A registered account on the backend, logged in on the app; returns its user id. */
    private fun login(): Int {
        val server = TestBackend.server
        val id = server.newUserId()
        server.users[id] = com.google.gson.JsonObject().apply { addProperty("userId", id); addProperty("userName", "Tester$id") }
        val token = server.issueToken(id)
        val user = com.md.fm.core.data.db.table.UserEntity(userId = id, userName = "Tester$id",
            tokenResult = com.md.fm.core.data.model.bean.UserTokenBean(token["scheme"].asString, token["parameter"].asString))
        runBlocking {
            val users = com.md.fm.core.data.manager.UserManager.getUserRepository()
            // Removes every stored user first, so this test's account is the only one in the
            // database.
            while (true) users.observeUser().first()?.let { users.deleteUser(it) } ?: break
            users.insertUser(user)
        }
        com.md.fm.core.data.manager.UserManager.currentUser = user
        return id
    }

    /** The row at [position] of [list], laid out on a phone-sized screen. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        repeat(3) {
            list.forceLayout()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.findViewHolderForAdapterPosition(position)?.let { return it.itemView }
        }
        throw AssertionError("row $position not laid out")
    }

    private fun waitDone(albumId: Int, count: Int) {
        // Downloads finish on other threads, so wait up to 20 s. On failure the message lists each
        // row's id, status, url and path.
        val ok = waitFor(20_000) { done(albumId).size == count }
        assertTrue(rows(albumId).joinToString { "${it.id}:${it.downloadStatus}:${it.downloadUrl}:${it.filepath}" }, ok)
    }

    /**
     * The DAO comes from the app's Hilt graph, so the test reads the same table the downloads
     * write to.
     */
    private val dao: DownloadAlbumProgramDao
        get() = EntryPointAccessors.fromApplication(app, FetchProgramDetailCall.DownloadServices::class.java).albumApi

    private fun rows(albumId: Int): List<DownloadAlbumProgramEntity> = runBlocking { dao.getProgramsByAlbum(albumId) }

    /**
     * The programs downloaded: each row marked done, its file written. A download's progress and end save one shared object,
     * which the main thread changes while Room's thread writes it: a row read meanwhile may be done without its path yet.
     */
    private fun done(albumId: Int) = rows(albumId).filter { it.downloadStatus == 1 && it.filepath?.let(::File)?.exists() == true }

    /** Batch screen of [albumId]: select all, download. */
    private fun batchDownloadAll(albumId: Int): BatchDownloadActivity {
        val intent = Intent(app, BatchDownloadActivity::class.java).putExtra("album_id", albumId).putExtra("album_name", "A$albumId")
        val batch = Robolectric.buildActivity(BatchDownloadActivity::class.java, intent).setup().get()
        // The album's five programs must be listed before "select all" picks them.
        assertTrue(waitFor { batch.adapter.data.size == 5 })
        batch.contentBinding.tvDownloadAll.performClick()
        batch.contentBinding.btnDownload.performClick()
        return batch
    }

    /** Album 102 batch-downloaded while every detail fetch fails (the waiting ones too), then the downloads screen. */
    private fun failedBatchOnTheDownloadingScreen(): DownloadingActivity {
        // Every detail fetch fails, so all five rows stay at status 0.
        TestBackend.server.route("GET /v1/media/downloadAlbumProgramDetail") { throw BackendServer.ApiError(500, "down") }
        batchDownloadAll(102)
        assertTrue(waitFor(20_000) { rows(102).size == 5 && rows(102).all { it.downloadStatus == 0 } })
        // The working download routes are restored before the downloads screen opens, so retries
        // from it can succeed.
        TestBackend.server.downloadRoutes()
        val downloading = Robolectric.buildActivity(DownloadingActivity::class.java).setup().get()
        assertTrue(waitFor { downloading.mAdapter.data.size == 5 })
        return downloading
    }

    @Test
    fun oneProgramDownloadsFromTheAlbumsProgramSheetAfterTheMobileDataQuestion() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // An active network with internet over a cellular transport only, which the app takes as
        // mobile data.
        val cellular = ShadowNetworkCapabilities.newInstance()
        shadowOf(cellular).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, cellular)

        val detail = Robolectric.buildActivity(DetailActivity::class.java,
            Intent(app, DetailActivity::class.java).putExtra("key_album_id", 100)).setup().get()
        assertTrue(waitFor { detail.viewModel.albumDetailLiveData.value?.id == 100 })
        detail.contentBinding.viewMenuProgram.performClick()
        var sheet: AlbumProgramSheetFragment? = null
        assertTrue(waitFor { detail.supportFragmentManager.fragments.filterIsInstance<AlbumProgramSheetFragment>().firstOrNull()?.also { sheet = it } != null })
        assertTrue(waitFor { sheet!!.adapter!!.data.size == 5 && sheet!!.viewModel.album.value != null })
        val list = sheet!!.view!!.findViewById<RecyclerView>(R.id.recycler_view)
        val position = sheet!!.adapter!!.data.indexOfFirst { (it as AlbumProgramBean).id == 5002 }
        row(list, position).findViewById<View>(R.id.iv_download).performClick()

        // on mobile data the download waits for the user's yes
        var question: AlertDialog? = null
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.also { question = it } != null })
        // Nothing is queued before the answer: album 100 has no rows yet.
        assertTrue(rows(100).isEmpty())
        question!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Only program 5002 ends up downloaded.
        assertTrue(waitFor(20_000) { done(100).map { it.id } == listOf(5002) })
        // the sheet's row shows it queued
        assertTrue(sheet!!.adapter!!.downloadEntities?.containsKey(5002) == true)
    }

    @Test
    fun batchDownloadThenManagerDetailAndOfflinePlay() {
        batchDownloadAll(100)
        waitDone(100, 5)

        val manager = Robolectric.buildActivity(DownloadManageActivity::class.java).setup().get()
        assertTrue(waitFor { manager.mAdapter.data.size == 1 && manager.contentBinding.storageInfo.text.isNotEmpty() })
        // measure(0, 0) is UNSPECIFIED both ways. The 1000 x 2000 layout then gives row 0 a view
        // holder.
        manager.contentBinding.recyclerView.measure(0, 0)
        manager.contentBinding.recyclerView.layout(0, 0, 1000, 2000)
        manager.contentBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DownloadDetailActivity::class.java.name, opened.component!!.className)

        val detail = Robolectric.buildActivity(DownloadDetailActivity::class.java, opened).setup().get()
        // If the list never fills, the message shows how far loading got.
        val shown = waitFor { detail.mAdapter.data.size == 5 }
        assertTrue("${detail.viewModel.programs.value?.size} ${detail.viewModel.albumId} ${detail.viewModel.album.value} ${detail.mAdapter.data.size} ${rows(100).size}", shown)
        // the sort button turns the list to newest first and back
        detail.contentBinding.sort.performClick()
        // The sort takes effect at once, with no wait.
        assertEquals((5005 downTo 5001).toList(), detail.mAdapter.data.map { it.id })
        detail.contentBinding.sort.performClick()
        assertEquals((5001..5005).toList(), detail.mAdapter.data.map { it.id })

        // no program-detail endpoint answers here: the player takes the downloaded file
        val bean = runBlocking { PlayerManager.loadProgramDetail(100, 5001) }
        assertNotNull(bean)
        assertEquals(done(100).first { it.id == 5001 }.filepath, bean!!.filepath)
    }

    @Test
    fun aDownloadedProgramOfAnAlbumTakenOffTheShelfOpensThatAlbumsNotice() {
        // A finished row inserted straight into the table with no file. Album 105 has status 1 on
        // the backend.
        runBlocking { dao.insertPrograms(arrayListOf(DownloadAlbumProgramEntity(id = 5026, albumId = 105, name = "P5026", downloadStatus = 1))) }
        val detail = Robolectric.buildActivity(DownloadDetailActivity::class.java,
            Intent(app, DownloadDetailActivity::class.java).putExtra("album_id", 105)).setup().get()
        // Both must be in before the click: the row to tap and the album's status.
        assertTrue(waitFor { detail.mAdapter.data.size == 1 && detail.viewModel.albumBean.value?.status == 1 })
        row(detail.contentBinding.list, 0).performClick()
        var sheet: AlbumDisableFragment? = null
        assertTrue(waitFor { detail.supportFragmentManager.fragments.filterIsInstance<AlbumDisableFragment>().firstOrNull()?.also { sheet = it } != null })
        // the notice and its recommendations are those of the program's album
        assertTrue(waitFor { sheet!!.viewModel.recommendDataView.value?.albumId == 105 })
    }

    @Test
    fun paidProgramsAreHeldBackUntilBought() {
        val batch = batchDownloadAll(101)
        var sheet: DialogFragment? = null
        assertTrue(waitFor { batch.supportFragmentManager.fragments.filterIsInstance<DownloadPurchaseFragment>().firstOrNull()?.also { sheet = it } != null })
        // Dismissing the purchase sheet still lets the free programs download. Only 5006 and 5007
        // get rows, and the paid ones get none.
        sheet!!.dismiss()
        assertTrue(waitFor(20_000) { done(101).size == 2 })
        assertEquals(listOf(5006, 5007), rows(101).map { it.id })
    }

    @Test
    fun paidProgramsDownloadOnceBoughtWithCoins() {
        val user = login()
        // One recharge credits the wallet, so the purchase is affordable.
        TestBackend.server.wallet.credit(user, RECHARGE_GOODS[0], "token-$user")
        // a free program and two of the three paid ones (all three would be the whole album's purchase)
        val intent = Intent(app, BatchDownloadActivity::class.java).putExtra("album_id", 103).putExtra("album_name", "A103")
        val batch = Robolectric.buildActivity(BatchDownloadActivity::class.java, intent).setup().get()
        assertTrue(waitFor { batch.adapter.data.size == 5 })
        // Positions 0, 2 and 3 are programs 5016, 5018 and 5019.
        for (position in listOf(0, 2, 3)) row(batch.contentBinding.recyclerView, position).performClick()
        batch.contentBinding.btnDownload.performClick()
        var sheet: DownloadPurchaseFragment? = null
        assertTrue(waitFor { batch.supportFragmentManager.fragments.filterIsInstance<DownloadPurchaseFragment>().firstOrNull()?.also { sheet = it } != null })
        assertTrue(waitFor { sheet!!.viewModel.isAffordable == true && sheet!!.viewModel.wallet.value != null })
        sheet!!.binding!!.tvBuyNow.performClick()
        assertTrue(waitFor { TestBackend.server.wallet.purchased(user, 103) == setOf(5018, 5019) })
        assertTrue(waitFor(20_000) { done(103).map { it.id }.sorted() == listOf(5016, 5018, 5019) })
        // The balance left after buying 5018 and 5019.
        assertEquals(40, TestBackend.server.wallet.balance(user))
        // offline, the player gets the bought program from its download: playable, and no buy button
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // Capabilities with no transport and no internet, so the device looks offline.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val offline = runBlocking { PlayerManager.loadProgramDetail(103, 5018) }!!
        // isPlay 1 and isNeedPay() false mark the bought program as playable.
        assertEquals(listOf(done(103).first { it.id == 5018 }.filepath, 1, false), listOf(offline.filepath, offline.isPlay, offline.isNeedPay()))
    }

    @Test
    fun failedDownloadsAreRetriedAndAllPauseAndResume() {
        val downloading = failedBatchOnTheDownloadingScreen()
        // All five have failed, and tapping row 0 retries only that one.
        val first = downloading.mAdapter.data[0].id
        downloading.contentBinding.recyclerView.measure(0, 0)
        downloading.contentBinding.recyclerView.layout(0, 0, 1000, 2000)
        downloading.contentBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(waitFor(20_000) { done(102).map { it.id } == listOf(first) })

        downloading.contentBinding.tvControlAll.performClick() // pause all
        // Pausing all leaves the four unfinished rows at status 3 and the screen's state at 1.
        assertTrue(waitFor { downloading.viewModel.state.value == 1 && rows(102).count { it.downloadStatus == 3 } == 4 })
        downloading.contentBinding.tvControlAll.performClick() // start all
        // Starting all returns the state to 0 and finishes the other four.
        assertTrue(waitFor(20_000) { downloading.viewModel.state.value == 0 && done(102).size == 5 })
    }

    @Test
    fun aQueuedDownloadPausedByTheUserStaysPausedWhileTheOthersFinish() {
        val downloading = failedBatchOnTheDownloadingScreen()
        fun tap(position: Int) = row(downloading.contentBinding.recyclerView, position).performClick()
        // three downloads run at once: the fourth waits in the queue, and the user pauses it there
        for (position in 0..3) tap(position)
        val paused = downloading.mAdapter.data[3].id
        // A second tap on the waiting row pauses it.
        tap(3)
        assertTrue(waitFor(20_000) { done(102).size == 3 })
        // waitFor returns false when its time runs out, so for 2 more seconds the paused program
        // must stay unfinished.
        assertFalse(waitFor(2_000) { done(102).any { it.id == paused } })
        // It is still at status 3.
        assertEquals(3, rows(102).first { it.id == paused }.downloadStatus)
    }

    @Test
    fun deletingSelectedProgramsRemovesRowsAndFiles() {
        batchDownloadAll(104)
        waitDone(104, 5)
        // The paths are read before deleting, to check afterwards that the files are gone too.
        val files = done(104).map { File(it.filepath!!) }
        val manage = Robolectric.buildActivity(
            DownloadDetailManageActivity::class.java, Intent(app, DownloadDetailManageActivity::class.java).putExtra("album_id", 104)
        ).setup().get()
        assertTrue(waitFor { manage.mAdapter.data.size == 5 })
        manage.contentBinding.tvSelectAll.performClick()
        // Selecting all enables delete.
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
        // The first album's id depends on the manager's order, so the album expected to remain is
        // worked out from it.
        val picked = manager.mAdapter.data[0].id
        manager.contentBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        manager.contentBinding.deleteText.performClick()
        assertTrue(waitFor { rows(picked).isEmpty() && manager.mAdapter.data.map { it.id } == listOf(if (picked == 100) 102 else 100) })
        // The storage text changes once the album's files are gone.
        assertTrue(waitFor { manager.contentBinding.storageInfo.text.toString() != storage })
    }
}
