/*
 * Drives the discovery screens end to end under Robolectric against the test server from
 * BackendTest. Each test agrees to the privacy policy, opens MainActivity, taps views, and asserts
 * on adapter data, started intents and drawn text. The helpers build on each other: main() gives
 * the activity, home() and fragment() poll the fragment manager for a page by tag, channelPage()
 * waits until a channel's list has drawn rows, and row() and sectionRow() scroll a RecyclerView to
 * a position and wait for its holder. Every read of state that loads in the background goes
 * through waitFor, because that state can arrive after the call that triggers it.
 */
package com.md.fm.feature.discovery

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.discoveryRoutes
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.model.bean.HomeChannelBean
import com.md.fm.core.data.model.bean.MatchItem
import com.md.fm.core.data.model.bean.UserTokenBean
import com.md.fm.core.ui.ext.LoadingDialog
import com.md.fm.feature.common.WebActivity
import com.md.fm.feature.discovery.activity.CategorySecondaryActivity
import com.md.fm.feature.discovery.activity.ChannelManageActivity
import com.md.fm.feature.discovery.activity.DiscoveryMoreActivity
import com.md.fm.feature.discovery.activity.LeaderboardActivity
import com.md.fm.feature.discovery.activity.SearchActivity
import com.md.fm.feature.discovery.fragment.CategoryFragment
import com.md.fm.feature.discovery.fragment.CategorySecondaryFragment
import com.md.fm.feature.discovery.fragment.HomeFragment
import com.md.fm.feature.discovery.fragment.HomeModularFragment
import com.md.fm.feature.discovery.fragment.LeaderboardFragment
import com.md.fm.feature.discovery.fragment.SearchDefaultFragment
import com.md.fm.feature.discovery.fragment.SearchingFragment
import com.norrodor.fm.R
import com.norrodor.fm.BackendTest
import com.norrodor.fm.TestBackend
import com.norrodor.fm.TestBackend.waitFor
import com.norrodor.fm.ui.MainActivity
import com.norrodor.fm.ui.MainFragmentAdapter
import com.norrodor.fm.ui.PrivacyPolicyActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs 23-33: the home page, categories, leaderboards and search, from MainActivity against the backend stand-in. */
class DiscoveryTest : BackendTest() {
    /**
     * Runs before each test, so the home test's check that no loading dialog is left judges only
     * dialogs raised during that test.
     */
    @Before
    fun noDialog() {
        LoadingDialog.loadingDialog = null // the last test's dialog belonged to a window that is gone
    }

    /** The main screen after the privacy policy was agreed to, its pages set up. */
    private fun main(): MainActivity {
        // Waiting until privacyAgreed holds any value means the policy screen has read its stored
        // choice before the confirm tap is made.
        val privacy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        assertTrue(waitFor { privacy.viewModel.privacyAgreed.value != null })
        privacy.getPrivacyBinding().tvConfirm.performClick()
        // The login button appearing in the policy activity's views is the sign that the confirm
        // tap has been handled.
        assertTrue(waitFor { privacy.findViewById<View>(R.id.btn_login) != null })
        // Drains every intent queued so far, so that later started() and nextStartedActivity reads
        // see only intents from the test's own taps.
        while (shadowOf(app).nextStartedActivity != null) continue
        // MainActivity is built directly instead of from a queued intent. Its pager adapter
        // becoming a MainFragmentAdapter means the tabs exist for home() and for tab clicks.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { main.contentBinding.viewPager.adapter is MainFragmentAdapter })
        return main
    }

    /**
     * Collects the text of every TextView under a view, depth first in child order. Other leaves
     * add nothing, so a view with no TextView gives an empty list. The tab and history checks
     * compare this list exactly, so its order matters.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen that the last tap started, built from its intent. */
    private fun <T : FragmentActivity> started(type: Class<T>): T {
        // Takes the oldest unread started intent. The equality check fails if nothing was started,
        // because className is then null, or if another screen came first. Only after that is the
        // activity built with the intent, so its extras reach onCreate.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Reified so that the as? T cast rejects a fragment of another type under the tag. The cast
     * result is captured into found inside the predicate, because the predicate can only hand back
     * a Boolean; polling covers pages that are created a frame later.
     */
    private inline fun <reified T> fragment(activity: FragmentActivity, tag: String): T {
        var found: T? = null
        assertTrue(waitFor { (activity.supportFragmentManager.findFragmentByTag(tag) as? T)?.also { found = it } != null })
        return found!!
    }

    /**
     * Home is the fragment tagged f0 in MainActivity's fragment manager, so this waits until the
     * pager has made that page.
     */
    private fun home(main: MainActivity): HomeFragment = fragment(main, "f0")

    /** The page of a home channel, once its sections are drawn. */
    private fun channelPage(home: HomeFragment, channelId: Int): HomeModularFragment {
        // page is reassigned on every poll, because the child fragment can exist before its list
        // has rows. Only a page with at least one drawn child passes; a missing binding or list
        // counts as zero.
        var page: HomeModularFragment? = null
        assertTrue(waitFor {
            page = home.childFragmentManager.findFragmentByTag("f$channelId") as? HomeModularFragment
            (page?.contentBinding2?.recyclerView?.childCount ?: 0) > 0
        })
        return page!!
    }

    /** The drawn row at [position] of a list, scrolled to. */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling first makes the list lay out the holder for position.
        // findViewHolderForAdapterPosition returns one only once it is bound. A position of -1, as
        // indexOfFirst gives when nothing matches, never gets a holder, so the wait times out and
        // the assertion fails.
        list.scrollToPosition(position)
        var row: View? = null
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(position)?.itemView?.also { row = it } != null })
        return row!!
    }

    /**
     * Finds the index of the first entry whose section id matches. The null-safe comparison skips
     * entries that have no section, such as banners or the VIP card.
     */
    private fun sectionRow(page: HomeModularFragment, sectionId: Int): View =
        row(page.contentBinding2!!.recyclerView, page.adapter.data.indexOfFirst { it.section?.id == sectionId })

    @Test
    fun homeShowsTheChannelsAndTheRecommendedSections() {
        val home = home(main())
        // The three channel names must arrive in this order. The null-safe chain keeps the
        // predicate false until the adapter and its list exist.
        assertTrue(waitFor { home.homeAdapter?.dataList?.map { it.name } == listOf("Recommended", "Stories", "Knowledge") })
        val page = channelPage(home, 1)
        // mapNotNull drops the entries without a section, so channel 1 must list exactly sections
        // 101 to 106 in order among its entries.
        assertTrue(waitFor { page.adapter.data.mapNotNull { it.section?.id } == listOf(101, 102, 103, 104, 105, 106) })
        val picked = sectionRow(page, 101)
        assertTrue(waitFor { texts(picked).containsAll(listOf("Picked for you", "Morning Tea Stories")) })
        assertTrue(waitFor { texts(sectionRow(page, 104)).contains("Most played") })
        assertTrue(waitFor { LoadingDialog.loadingDialog == null })
    }

    @Test
    fun swappingASectionShowsItsNextAlbums() {
        val page = channelPage(home(main()), 1)
        val picked = sectionRow(page, 101)
        assertTrue(texts(picked).contains("History in Ten Minutes"))
        // The swap tap on section 101. The row is looked up again afterwards, because the list may
        // rebind the section into a different view.
        picked.findViewById<View>(R.id.view_refreshBg).performClick()
        assertTrue(waitFor { texts(sectionRow(page, 101)).contains("Sleep Sounds") })
        // The old title must be gone as well, which shows the albums were replaced rather than
        // added to.
        assertTrue(!texts(sectionRow(page, 101)).contains("History in Ten Minutes"))
    }

    @Test
    fun sectionMoreListsTheSectionAndSorts() {
        val page = channelPage(home(main()), 1)
        sectionRow(page, 101).findViewById<View>(R.id.tv_more).performClick()
        val more = started(DiscoveryMoreActivity::class.java)
        // The first page of section 101 holds albums 100 to 104 in ascending id.
        assertTrue(waitFor { more.mAdapter.data.map { it.id } == listOf(100, 101, 102, 103, 104) })
        waitFor(500) { false } // the list's end asks for the next page once drawn: let that answer come first
        // The update sort must turn the whole list around to 104 down to 100. That shows the list
        // was replaced with the sorted answer, not appended to.
        more.findViewById<View>(R.id.tv_sort_update).performClick()
        assertTrue(waitFor { more.mAdapter.data.map { it.id } == listOf(104, 103, 102, 101, 100) })
    }

    @Test
    fun bannerOpensItsLinkInTheWebScreen() {
        val page = channelPage(home(main()), 1)
        // The banner entry is the first data entry that carries banners. Its row holds an inner
        // RecyclerView, and the first item of that inner list is tapped.
        val banners = row(page.contentBinding2!!.recyclerView, page.adapter.data.indexOfFirst { it.banners != null })
            .findViewById<RecyclerView>(R.id.recyclerView)
        row(banners, 0).performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The link may travel under any extra key, so the value of every key is compared with the
        // server's base URL plus the banner page path.
        assertTrue(web.extras!!.keySet().any { web.extras!!.get(it) == TestBackend.server.baseUrl + "/pages/banner-1.html" })
    }

    @Test
    fun vipCardShowsItsPrivilegesAndAsksAnAnonymousUserToLogIn() {
        val page = channelPage(home(main()), 1)
        // With no current user, the VIP card offers Login. Its action button must start the login
        // activity, which is checked by its class name string.
        val card = row(page.contentBinding2!!.recyclerView, page.adapter.data.indexOfFirst { it.vipInfo != null })
        assertTrue(waitFor { texts(card).containsAll(listOf("Login", "Free listening", "Daily gift")) })
        card.findViewById<View>(R.id.tv_action).performClick()
        assertEquals("com.md.fm.feature.account.activity.LoginActivity", shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun vipCardTellsALoggedInMemberNothingOfOpeningVip() {
        // Registers a user on the server, issues a token, and stores the user in the app's
        // repository and in UserManager, so the app's requests go out as this member.
        val id = server.newUserId()
        val token = server.issueToken(id)
        val user = UserEntity(userId = id, userName = "Member$id", tokenResult = UserTokenBean(token["scheme"].asString, token["parameter"].asString))
        runBlocking { UserManager.getUserRepository().insertUser(user) }
        UserManager.currentUser = user
        // the stand-in has no member (opening VIP has no endpoint): this home page answers for one
        server.route("GET /v1/public/getChannelHome") {
            mapOf("vipInfo" to mapOf("vip" to mapOf("userId" to id, "userName" to "Member$id", "isVip" to 1, "vipStatus" to 0)))
        }
        try {
            val card = row(channelPage(home(main()), 1).contentBinding2!!.recyclerView, 0)
            assertTrue(waitFor { card.findViewById<TextView>(R.id.tv_name).text == "Member$id" })
            // For this member, with isVip 1 and vipStatus 0, the status line must stay empty.
            assertEquals("", card.findViewById<TextView>(R.id.tv_vip_status).text.toString())
        } finally {
            // Undoing this in finally stops a failed assertion from leaving the member logged in,
            // or the route replaced, for later tests. discoveryRoutes() puts the discovery routes
            // back on the server.
            runBlocking { UserManager.getUserRepository().deleteUser(user) }
            UserManager.currentUser = null
            server.discoveryRoutes()
        }
    }

    @Test
    fun channelOrderIsSavedAndRestored() {
        val main = main()
        val home = home(main)
        // Waits for all three channels before opening the manager, so the manager's list starts
        // from the full set.
        assertTrue(waitFor { home.homeAdapter?.itemCount == 3 })
        home.requireView().findViewById<View>(R.id.iv_channel).performClick()
        val manage = started(ChannelManageActivity::class.java)
        assertTrue(waitFor { manage.channelAdapter.data.map { it.id } == listOf(1, 2, 3) })
        // a new order, saved on "done", closes the manager and is what the home page loads from now on
        val sorted = listOf(manage.channelAdapter.data[0], manage.channelAdapter.data[2], manage.channelAdapter.data[1])
        // Calls the view model's save directly with the order 1, 3, 2, instead of dragging items
        // in the list.
        manage.viewModel.saveSortedChannels(sorted)
        assertTrue(waitFor { manage.isFinishing })
        // back on Home (the Category tab and back, which pauses and resumes it) the pager shows the saved order
        val tabs = main.contentBinding.bottomNavigation
        tabs.getChildAt(3).performClick()
        tabs.getChildAt(0).performClick()
        assertTrue(waitFor { home.homeAdapter?.dataList?.map { it.id } == listOf(1, 3, 2) })
        // restoring goes back to the server's channels
        val again = Robolectric.buildActivity(ChannelManageActivity::class.java).setup().get()
        assertTrue(waitFor {
            again.channelAdapter.data.map { it.id } == listOf(1, 3, 2) && again.viewModel.networkChannels != null &&
                again.viewModel.isCustomized.value == true
        })
        // Here the title view acts as the restore control. The list goes back to the server's 1,
        // 2, 3 and isCustomized turns false.
        again.contentBinding.tvTitle.performClick()
        assertTrue(waitFor { again.channelAdapter.data.map(HomeChannelBean::id) == listOf(1, 2, 3) && again.viewModel.isCustomized.value == false })
        // The same round trip through the tabs makes Home reload, now in the restored order.
        tabs.getChildAt(3).performClick()
        tabs.getChildAt(0).performClick()
        assertTrue(waitFor { home.homeAdapter?.dataList?.map { it.id } == listOf(1, 2, 3) })
    }

    @Test
    fun categoryTabListsCategoriesAndOpensTheirAlbums() {
        val main = main()
        main.contentBinding.bottomNavigation.getChildAt(3).performClick()
        // The category fragment carries the tag f2 even though it is reached through navigation
        // child 3.
        val categories: CategoryFragment = fragment(main, "f2")
        val list = categories.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitFor { list.adapter!!.itemCount > 0 && texts(list).contains("Fairy tales") })
        // Picks the drawn row whose texts include Fairy tales. The wait above has already shown
        // that such a row is drawn, so first finds one.
        val fairyTales = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Fairy tales") }
        fairyTales.performClick()
        val albums = started(CategorySecondaryActivity::class.java)
        // The tap passes category 1 and attribute 12 as extras. getIntExtra returns 0 when an
        // extra is missing, so a missing extra also fails these checks.
        assertEquals(1, albums.intent.getIntExtra("category_id", 0))
        assertEquals(12, albums.intent.getIntExtra("attribute_id", 0))
        // the page of the attribute tapped shows, with the category's attribute tabs
        assertTrue(waitFor { albums.contentBinding.viewPager.currentItem == 2 })
        assertTrue(texts(albums.contentBinding.tabLayout).containsAll(listOf("All", "Fiction", "Fairy tales")))
        // The page for attribute 12 carries the tag f12, and it lists only album 102.
        val page: CategorySecondaryFragment = fragment(albums, "f12")
        assertTrue(waitFor { page.albumAdapter.data.map { it.id } == listOf(102) })
    }

    @Test
    fun categoryFiltersAndSortAreSent() {
        // Built with only the category extra, so the activity opens on its page tagged f0, which
        // lists albums 100, 102 and 104.
        val intent = Intent(app, CategorySecondaryActivity::class.java).putExtra("category_id", 1)
        val albums = Robolectric.buildActivity(CategorySecondaryActivity::class.java, intent).setup().get()
        val page: CategorySecondaryFragment = fragment(albums, "f0")
        assertTrue(waitFor { page.albumAdapter.data.map { it.id } == listOf(100, 102, 104) })
        assertTrue(waitFor { albums.sortAdapter.data.size == 3 })
        // loadData is called with a one-entry map and 0. The map 3 to 2 reverses the list to 104,
        // 102, 100, while 1 to 2 leaves no album at all.
        albums.viewModel.loadData(mapOf(3 to 2), 0)
        assertTrue(waitFor { page.albumAdapter.data.map { it.id } == listOf(104, 102, 100) })
        albums.viewModel.loadData(mapOf(1 to 2), 0)
        assertTrue(waitFor { page.albumAdapter.data.isEmpty() })
    }

    @Test
    fun leaderboardRanksByCategory() {
        val main = main()
        home(main).requireView().findViewById<View>(R.id.iv_leaderboard).performClick()
        val board = started(LeaderboardActivity::class.java)
        // Tab titles are read with texts(), so they must be exactly these three, in this order.
        assertTrue(waitFor { texts(board.contentBinding.tabLayout) == listOf("All", "Stories", "Knowledge") })
        val all: LeaderboardFragment = fragment(board, "f0")
        // Each item is cast to AlbumItemBean, so any entry of another type would throw inside the
        // poll.
        assertTrue(waitFor { all.listAdapter.data.map { (it as AlbumItemBean).id } == listOf(100, 101, 102, 103, 104) })
        // Moving the pager to item 2 creates the page tagged f2, which ranks only 101 and 103.
        board.contentBinding.viewPager.currentItem = 2
        val knowledge: LeaderboardFragment = fragment(board, "f2")
        assertTrue(waitFor { knowledge.listAdapter.data.map { (it as AlbumItemBean).id } == listOf(101, 103) })
    }

    @Test
    fun searchSuggestsWhileTypingThenFinds() {
        val main = main()
        home(main).requireView().findViewById<View>(R.id.view_search_bg).performClick()
        val search = started(SearchActivity::class.java)
        // The searching page carries the tag f1. Typing one letter must fill its suggestions and
        // leave the pager on item 1.
        val searching: SearchingFragment = fragment(search, "f1")
        search.contentBinding.etSearch.setText("s")
        assertTrue(waitFor { searching.associateAdapter.data.map { (it as MatchItem).name }.contains("Sleep Sounds") })
        assertEquals(1, search.contentBinding.viewPager.currentItem)
        // The search button runs the query for s, which returns albums 100, 101, 103 and 104.
        search.contentBinding.tvSearch.performClick()
        assertTrue(waitFor { searching.resultAdapter.data.map { it.id } == listOf(100, 101, 103, 104) })
    }

    @Test
    fun aSearchWithNoMatchAfterOneThatFoundShowsTheEmptyView() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val searching: SearchingFragment = fragment(search, "f1")
        // search() is called directly, without going through the text field.
        search.search("s")
        assertTrue(waitFor { searching.resultAdapter.data.isNotEmpty() })
        search.search("Zebra")
        // Seeing the empty view is not enough: the results from the s search must also be cleared,
        // and the hot list must still be filled.
        assertTrue(waitFor { searching.requireBinding().emptyView.visibility == View.VISIBLE })
        assertTrue(searching.resultAdapter.data.isEmpty() && searching.hotAdapter.data.isNotEmpty())
    }

    @Test
    fun searchHistoryIsNewestFirstWithoutRepeatsAndClears() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val default: SearchDefaultFragment = fragment(search, "f0")
        // the default page: hot albums under the topics
        assertTrue(waitFor { default.albumAdapter.data.isNotEmpty() })
        assertEquals(2, default.headerBinding.bannerViewPager.data.size)
        // each search waits for its own albums on the list: the last answer to come in fills it, whichever search it answers
        fun searchFor(keyword: String, albums: List<Int>, history: List<String>) {
            // The page is looked up after each search, because it may not exist before the first
            // search.
            search.search(keyword)
            val searching: SearchingFragment = fragment(search, "f1")
            assertTrue(waitFor {
                texts(default.headerBinding.flowLayout) == history && searching.resultAdapter.data.map { it.id } == albums
            })
        }
        searchFor("Tea", listOf(100), listOf("Tea"))
        searchFor("Night", listOf(102), listOf("Night", "Tea"))
        // Searching Tea again moves it to the front instead of adding a second entry, so the
        // history reads Tea, Night.
        searchFor("Tea", listOf(100), listOf("Tea", "Night"))
        // a history keyword searches again
        default.headerBinding.flowLayout.getChildAt(1).performClick()
        val searching: SearchingFragment = fragment(search, "f1")
        assertTrue(waitFor { searching.resultAdapter.data.map { it.id } == listOf(102) })
        // The clear icon must empty the history, leaving the layout with no entries.
        default.headerBinding.clearIcon.performClick()
        assertTrue(waitFor { default.headerBinding.flowLayout.childCount == 0 })
    }
}
