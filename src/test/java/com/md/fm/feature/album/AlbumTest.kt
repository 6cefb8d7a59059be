/*
 * Exercises the album screens against the test backend. A user is logged in by writing the account
 * straight into the backend and the app's user database, not through the login screens. Listens
 * and subscriptions are seeded directly into the backend's album store. Screens are then built
 * with Robolectric, rows are tapped through row(), which forces a layout, and the outcome is read
 * from adapters, started intents and the backend's store.
 */
package com.md.fm.feature.album

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.ListenRecord
import backend.Subscription
import backend.albumStore
import com.google.gson.JsonObject
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.core.data.model.bean.MySubscribeAlbum
import com.md.fm.core.data.model.bean.UserTokenBean
import com.md.fm.core.ui.ext.loadingDialog
import com.md.fm.feature.album.activity.DetailActivity
import com.md.fm.feature.album.activity.isEditMode
import com.md.fm.feature.album.activity.ListeningActivity
import com.md.fm.feature.album.activity.PlayerActivity
import com.md.fm.feature.album.activity.ReportAlbumActivity
import com.md.fm.feature.album.activity.ReportCommentActivity
import com.md.fm.feature.album.activity.SubscribeManageActivity
import com.md.fm.feature.album.fragment.AlbumDisableFragment
import com.md.fm.feature.album.fragment.AlbumProgramSheetFragment
import com.md.fm.feature.album.fragment.ListeningFragment
import com.norrodor.fm.R as AppR
import com.norrodor.fm.BackendTest
import com.norrodor.fm.TestBackend
import com.norrodor.fm.TestBackend.waitFor
import com.norrodor.fm.ui.MainActivity
import com.norrodor.fm.ui.MainFragmentAdapter
import com.norrodor.fm.ui.PrivacyPolicyActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs 34-37, 46-54: albums, their program list, reports, the Listening tab, recent listening and subscriptions. */
class AlbumTest : BackendTest() {
    // Robolectric binds no media service: the screens' media browser is told the service cannot be bound
    @Before
    fun noMediaService() {
        shadowOf(app).declareComponentUnbindable(android.content.ComponentName(app, com.md.fm.core.player.media.MusicService::class.java))
    }

    /** A registered account on the backend, logged in on the app; returns its user id. */
    private fun login(): Int {
        // The account is written straight into the backend's users map and given a token, so no
        // login screen is needed.
        val id = server.newUserId()
        server.users[id] = JsonObject().apply { addProperty("userId", id); addProperty("userName", "Tester$id") }
        val token = server.issueToken(id)
        // The app-side user carries the scheme and parameter of the backend's token object.
        val user = UserEntity(userId = id, userName = "Tester$id",
            tokenResult = UserTokenBean(token["scheme"].asString, token["parameter"].asString))
        runBlocking {
            // one user at a time: an earlier test's account leaves the app's database
            while (true) UserManager.getUserRepository().observeUser().first()?.let { UserManager.getUserRepository().deleteUser(it) } ?: break
            // Runs only after the loop has seen no user left; UserManager.currentUser is then set
            // to the same entity.
            UserManager.getUserRepository().insertUser(user)
        }
        UserManager.currentUser = user
        return id
    }

    /**
     * Records one listen per (album, program) pair under the program id. The first pair gets the
     * current time and each later one a second less, so the first is the newest; a program listed
     * twice keeps only its last entry.
     */
    private fun listened(user: Int, vararg programs: Pair<Int, Int>) = programs.forEachIndexed { i, (album, program) ->
        server.albumStore.listens.getOrPut(user) { LinkedHashMap() }[program] =
            ListenRecord(program, album, System.currentTimeMillis() - i * 1000L, 1f)
    }

    /**
     * Uses the same timing as listened: the first album given is the newest subscription.
     */
    private fun subscribed(user: Int, vararg albums: Int) = albums.forEachIndexed { i, album ->
        server.albumStore.subscriptions.getOrPut(user) { LinkedHashMap() }[album] =
            Subscription(album, System.currentTimeMillis() - i * 1000L)
    }

    private fun subscriptionsOf(user: Int) = server.albumStore.subscriptions[user].orEmpty()

    /**
     * Takes the next intent off the shadow application's queue; gives null when none is left.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The row at [position], laid out on a phone-sized screen (again while the list changes as it scrolls). */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolls first so the position gets bound.
        list.scrollToPosition(position)
        // Each pass forces a layout at exactly 1080 x 4000 and returns as soon as the position has
        // a view holder.
        repeat(3) {
            list.forceLayout()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.findViewHolderForAdapterPosition(position)?.let { return it.itemView }
        }
        // Three passes without a bound row fail the test.
        throw AssertionError("row $position not laid out")
    }

    private fun mainOnListeningTab(): ListeningFragment {
        // The privacy screen comes first: the test waits for its agreement state, confirms it and
        // waits for the login button before MainActivity is built.
        val privacy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        assertTrue(waitFor { privacy.viewModel.privacyAgreed.value != null })
        privacy.getPrivacyBinding().tvConfirm.performClick()
        assertTrue(waitFor { privacy.findViewById<View>(AppR.id.btn_login) != null })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { main.contentBinding.viewPager.adapter is MainFragmentAdapter })
        // Page 1 is where the Listening fragment is expected, and the fragment is then waited for
        // among the attached ones.
        main.contentBinding.viewPager.currentItem = 1
        var tab: ListeningFragment? = null
        assertTrue(waitFor { main.supportFragmentManager.fragments.filterIsInstance<ListeningFragment>().firstOrNull()?.also { tab = it } != null })
        return tab!!
    }

    /**
     * Opens the album by its id extra and waits until the loaded detail is that album.
     */
    private fun detail(albumId: Int): DetailActivity = Robolectric.buildActivity(DetailActivity::class.java,
        Intent(app, DetailActivity::class.java).putExtra("key_album_id", albumId)).setup().get().also { activity ->
        assertTrue(waitFor { activity.viewModel.albumDetailLiveData.value?.id == albumId })
    }

    @Test
    fun theListeningTabShowsRecentListeningSubscriptionsAndRecommendations() {
        val user = login()
        // One recent listen and two subscriptions, one of them album 105.
        listened(user, 100 to 5001)
        subscribed(user, 102, 105)
        val tab = mainOnListeningTab()
        val list = tab.getBinding().recyclerView
        // Item types 1 to 4 must all be present; 1 is the recent row, 3 the subscriptions row and
        // 4 the row the next test opens an album from.
        assertTrue(waitFor { tab.adapter!!.data.map { it.itemType }.containsAll(listOf(1, 2, 3, 4)) })
        // Positions are taken once here and reused for each row below.
        val rows = tab.adapter!!.data.map { it.itemType }
        // the recent row's "more" opens recent listening, the subscription row's opens the subscriptions
        row(list, rows.indexOf(1)).findViewById<View>(R.id.tv_more).performClick()
        assertEquals(ListeningActivity::class.java.name, nextStarted()?.component?.className)
        row(list, rows.indexOf(3)).findViewById<View>(R.id.tv_more).performClick()
        assertEquals(SubscribeManageActivity::class.java.name, nextStarted()?.component?.className)
        // The two title icons start the download screen and the purchased screen.
        tab.getBinding().downloadIcon.performClick()
        assertEquals(com.md.fm.feature.album.activity.DownloadManageActivity::class.java.name, nextStarted()?.component?.className)
        tab.getBinding().shoppingCartIcon.performClick()
        assertEquals(com.md.fm.feature.album.activity.PurchasedAlbumActivity::class.java.name, nextStarted()?.component?.className)
        // a subscribed album taken off the shelf opens the off-shelf sheet with its replacements
        val subscriptions = row(list, rows.indexOf(3)).findViewById<RecyclerView>(R.id.recyclerView)
        // The inner adapter's data is searched for album 105 by its id.
        val offShelf = (subscriptions.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            .indexOfFirst { (it as MySubscribeAlbum).albumId == 105 }
        row(subscriptions, offShelf).performClick()
        val activity = tab.requireActivity() as FragmentActivity
        var sheet: AlbumDisableFragment? = null
        // The sheet is found among the activity's fragments, and it must then load its
        // replacements.
        assertTrue(waitFor { activity.supportFragmentManager.fragments.filterIsInstance<AlbumDisableFragment>().firstOrNull()?.also { sheet = it } != null })
        assertTrue(waitFor { sheet!!.recommendAdapter!!.data.isNotEmpty() })
    }

    @Test
    fun anAlbumOpensFromTheListeningTabAndSubscribes() {
        val user = login()
        val tab = mainOnListeningTab()
        val list = tab.getBinding().recyclerView
        // Waits for the type 4 row before reading its inner list.
        assertTrue(waitFor { tab.adapter!!.data.any { it.itemType == 4 } })
        val recommended = row(list, tab.adapter!!.data.indexOfFirst { it.itemType == 4 }).findViewById<RecyclerView>(R.id.recyclerView)
        row(recommended, 0).performClick()
        val intent = nextStarted()!!
        assertEquals(DetailActivity::class.java.name, intent.component?.className)
        // The album id is read back from the intent, or 0 if it carries none.
        val albumId = intent.getIntExtra("key_album_id", 0)
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        assertTrue(waitFor { detail.viewModel.albumDetailLiveData.value?.id == albumId })
        // The recommendation list under the album must load at least one item.
        assertTrue(waitFor { (detail.contentBinding.rvRecommend.adapter?.itemCount ?: 0) > 0 })

        // The first tap subscribes, so the backend gains the album and the view model's flag turns
        // true; the second tap removes it again.
        detail.contentBinding.ivSubscribe.performClick()
        assertTrue(waitFor { subscriptionsOf(user).containsKey(albumId) })
        assertTrue(waitFor { detail.viewModel.subscribeStateLiveData.value?.flag == true })
        detail.contentBinding.ivSubscribe.performClick()
        assertTrue(waitFor { !subscriptionsOf(user).containsKey(albumId) })
    }

    @Test
    fun theProgramSheetListsSortsAndOpensThePlayer() {
        login()
        val detail = detail(101)
        detail.contentBinding.viewMenuProgram.performClick()
        var sheet: AlbumProgramSheetFragment? = null
        assertTrue(waitFor { detail.supportFragmentManager.fragments.filterIsInstance<AlbumProgramSheetFragment>().firstOrNull()?.also { sheet = it } != null })
        // Re-reads the sheet's ids on each call, so it reflects the current order.
        val ids = { sheet!!.adapter!!.data.map { (it as AlbumProgramBean).id } }
        // Album 101 has programs 5006 to 5010, and the loading dialog must be gone before the
        // texts are read.
        assertTrue(waitFor { ids() == (5006..5010).toList() && loadingDialog?.isShowing != true })
        val list = sheet!!.view!!.findViewById<RecyclerView>(R.id.recycler_view)
        fun text(id: Int) = sheet!!.view!!.findViewById<android.widget.TextView>(id).text.toString()
        assertEquals(listOf("Program total count 5", "Album is over"), listOf(text(R.id.tv_total_count), text(R.id.tv_status)))

        assertTrue(waitFor { sheet!!.view!!.findViewById<View>(R.id.iv_sort).isEnabled })
        sheet!!.view!!.findViewById<View>(R.id.iv_sort).performClick()
        // Sorting reverses the order at once, with no wait: 5010 down to 5006.
        assertEquals((5010 downTo 5006).toList(), ids())

        // After sorting, row 0 is program 5010.
        row(list, 0).performClick()
        val intent = nextStarted()!!
        assertEquals(PlayerActivity::class.java.name, intent.component?.className)
        // The program id must be among the player intent's extras, under whatever key.
        assertTrue(intent.extras!!.keySet().any { intent.extras!!.get(it) == 5010 })
    }

    @Test
    fun theAlbumShowsItsProgramCountPodcasterAndCommentCount() {
        // Runs without logging in; the 5 programs match ids 5006 to 5010 above.
        val b = detail(101).contentBinding
        assertTrue(waitFor { b.tvProgramCount.text.toString() == "5 programs" })
        assertEquals("Podcaster: Host 2", b.tvPodcast.text.toString())
        assertEquals("0 comments", b.tvCommentDesc.text.toString())
    }

    @Test
    fun commentsOpenFromTheAlbumWithItsId() {
        login()
        val detail = detail(103)
        detail.contentBinding.viewMenuComment.performClick()
        var sheet: com.md.fm.feature.album.fragment.AlbumCommentSheetFragment? = null
        assertTrue(waitFor { detail.supportFragmentManager.fragments.filterIsInstance<com.md.fm.feature.album.fragment.AlbumCommentSheetFragment>().firstOrNull()?.also { sheet = it } != null })
        // The sheet gets the album id through its arguments.
        assertEquals(103, sheet!!.requireArguments().getInt("album_id"))
        // Album 103 has comments on the backend, unlike album 101 with its 0.
        assertTrue(waitFor { sheet!!.adapter!!.data.isNotEmpty() })
    }

    @Test
    fun anActivityASheetAndAPopupShowTheirWords() {
        login()
        val detail = detail(103)
        // Waits until the recommend title is shown before comparing it with its string resource.
        assertTrue(waitFor { detail.contentBinding.tvRecommend.isShown })
        assertEquals(app.getString(R.string.recommend), detail.contentBinding.tvRecommend.text.toString())
        detail.contentBinding.viewMenuComment.performClick()
        var sheet: com.md.fm.feature.album.fragment.AlbumCommentSheetFragment? = null
        assertTrue(waitFor { detail.supportFragmentManager.fragments.filterIsInstance<com.md.fm.feature.album.fragment.AlbumCommentSheetFragment>().firstOrNull()?.also { sheet = it } != null })
        assertTrue(waitFor { sheet!!.adapter!!.data.isNotEmpty() })
        val words = sheet!!.binding!!
        assertEquals(listOf(R.string.comment, R.string.hottest).map(app::getString), listOf(words.tvTitle.text, words.tvHottest.text).map { it.toString() })
        assertEquals(app.getString(R.string.comment_hint), words.tvComment.hint.toString())
        // The report icon on the first comment opens a popup, and the three labels of the latest
        // popup are checked.
        row(words.recyclerView, 0).findViewById<View>(R.id.iv_report).performClick()
        val popup = shadowOf(app).latestPopupWindow.contentView
        assertEquals(listOf(R.string.report_content, R.string.report_user, R.string.block_user).map(app::getString),
            listOf(R.id.tv_report_content, R.id.tv_report_user, R.id.tv_block_user).map { popup.findViewById<android.widget.TextView>(it).text.toString() })
    }

    @Test
    fun reportingAnAlbumSendsTheChosenReason() {
        val user = login()
        // The report icon on album 102 starts the report screen, which is built from that intent.
        detail(102).contentBinding.ivReport.performClick()
        val intent = nextStarted()!!
        val report = Robolectric.buildActivity(ReportAlbumActivity::class.java, intent).setup().get()
        assertTrue(waitFor { report.mAdapter.data.isNotEmpty() })
        // The screen stays open until a reason is sent.
        assertFalse(report.isFinishing)
        row(report.contentBinding.rvReasons, 1).performClick()
        report.contentBinding.btnSave.performClick()
        assertTrue(waitFor { report.isFinishing })
        val sent = server.albumStore.reports.last()
        assertEquals(user, sent["reporter"].asInt)
        assertEquals(102, sent["reportedAlbumId"].asInt)
        // The reason type sent is the type of the tapped row, row 1.
        assertEquals(report.mAdapter.data[1].type, sent["reportReasonType"].asInt)
    }

    @Test
    fun reportingACommentNeedsAReasonAndSendsTheCommentId() {
        login()
        val intent = Intent(app, ReportCommentActivity::class.java)
            .putExtra("key_id", 77).putExtra("key_username", "someone").putExtra("key_comment", "a comment")
        val report = Robolectric.buildActivity(ReportCommentActivity::class.java, intent).setup().get()
        assertTrue(waitFor { report.mAdapter.data.isNotEmpty() })
        // Counted before the first save, which has no reason chosen.
        val before = server.albumStore.reports.size
        report.contentBinding.btnSave.performClick()
        // A 300 ms pause: the condition never holds, so waitFor runs out its time, and its result
        // is ignored.
        TestBackend.waitFor(300) { false }
        // No report was sent and the screen stays open.
        assertEquals(before, server.albumStore.reports.size)
        assertFalse(report.isFinishing)
        row(report.contentBinding.rvReasons, 0).performClick()
        report.contentBinding.btnSave.performClick()
        assertTrue(waitFor { report.isFinishing })
        val sent = server.albumStore.reports.last()
        assertEquals("reportComment", sent["kind"].asString)
        // The comment id 77 from the intent is sent in the reportedAlbumId field, with the kind
        // reportComment.
        assertEquals(77, sent["reportedAlbumId"].asInt)
    }

    @Test
    fun recentListeningDeletesTheSelectedRecords() {
        val user = login()
        listened(user, 100 to 5001, 100 to 5002, 102 to 5011)
        val recent = Robolectric.buildActivity(ListeningActivity::class.java).setup().get()
        assertTrue(waitFor { recent.mAdapter.data.size == 3 })
        // Newest first: 5001 was recorded at the current time, 5002 a second earlier and 5011 two
        // seconds earlier.
        assertEquals(listOf(5001, 5002, 5011), recent.mAdapter.data.map { it.programId })
        // The title's right button turns on edit mode.
        recent.titleBarLayout.findViewById<View>(com.md.fm.core.ui.R.id.tv_baseTitleRight).performClick()
        assertTrue(recent.mAdapter.isEditMode)
        // Selects row 1, program 5002, so deleting leaves 5001 and 5011 on the backend.
        row(recent.recyclerBinding.recyclerView, 1).performClick()
        recent.contentBinding.tvDelete.performClick()
        assertTrue(waitFor { server.albumStore.listens[user]!!.keys == setOf(5001, 5011) })
    }

    @Test
    fun subscriptionsKeepPinnedAlbumsFirstAndUnsubscribe() {
        val user = login()
        subscribed(user, 100, 101, 102)
        listened(user, 101 to 5006)
        val screen = Robolectric.buildActivity(SubscribeManageActivity::class.java).setup().get()
        // Subscribed in the order 100, 101, 102, newest first, so that is the default order.
        assertTrue(waitFor { screen.mAdapter.data.map { it.albumId } == listOf(100, 101, 102) })
        // Pins album 102, the third row, and the backend marks it with a top timestamp.
        screen.viewModel.setUpTop(screen.mAdapter.data[2])
        assertTrue(waitFor { subscriptionsOf(user)[102]!!.topTimestamp > 0 })
        // Reloads from the start, so the pinned album moves to the front: 102, then 100 and 101.
        screen.viewModel.loadData(start = 0)
        assertTrue(waitFor { screen.mAdapter.data.map { it.albumId } == listOf(102, 100, 101) })
        // sorted by the latest listening: the pinned one stays first
        screen.contentBinding.tvSortListening.performClick()
        // Only 101 has a listen, so it follows the pinned 102 and 100 comes last; type 2 is the
        // sort the view model reports.
        assertTrue(waitFor { screen.viewModel.type == 2 && screen.mAdapter.data.map { it.albumId } == listOf(102, 101, 100) })

        screen.titleBarLayout.findViewById<View>(com.md.fm.core.ui.R.id.tv_baseTitleRight).performClick()
        // In edit mode row 1 is album 101, so unsubscribing it leaves 100 and 102, with 102 still
        // first.
        row(screen.recyclerBinding.recyclerView, 1).performClick()
        screen.contentBinding.tvUnsubscribe.performClick()
        assertTrue(waitFor { subscriptionsOf(user).keys == setOf(100, 102) })
        assertTrue(waitFor { screen.mAdapter.data.map { it.albumId } == listOf(102, 100) })
    }
}
