/*
 * Drives the Mine tab and the Settings screen through the app's UI against the test backend, and
 * checks what each choice leaves behind. settings() reaches SettingActivity from Mine's menu.
 * rowOf, descriptionOf and cacheBytes read that screen's menu adapter by row type rather than by
 * position. A saved choice is checked by building a second SettingActivity from scratch and
 * reading its rows. Started screens are checked through the shadow application's queue of started
 * intents, and each read takes one intent off that queue.
 */
package com.md.fm.feature.account

import android.view.View
import android.widget.Switch
import android.widget.TextView
import backend.RECHARGE_GOODS
import backend.wallet
import backend.registerUser
import com.md.fm.core.data.manager.AgreementUrls
import com.md.fm.feature.account.AccountTest.Companion.fragment
import com.md.fm.feature.account.AccountTest.Companion.freshUserData
import com.md.fm.feature.account.AccountTest.Companion.logInByEmail
import com.md.fm.feature.account.AccountTest.Companion.mineTab
import com.md.fm.feature.account.AccountTest.Companion.row
import com.md.fm.feature.account.AccountTest.Companion.started
import com.md.fm.feature.account.activity.PrivacyRelatedActivity
import com.md.fm.feature.account.activity.SensitiveRelatedActivity
import com.md.fm.feature.account.activity.SettingActivity
import com.md.fm.feature.account.dialog.SelectQualityDialog
import com.md.fm.feature.common.WebActivity
import com.md.fm.core.data.manager.UserManager
import com.norrodor.fm.BackendTest
import com.norrodor.fm.TestBackend
import com.norrodor.fm.TestBackend.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Jobs 71-78: the Mine page, its menu and the settings, reached through MainActivity. */
class MineSettingsTest : BackendTest() {
    // the user of the previous test (the app's statics outlive it) is gone: each test starts logged out
    @Before
    fun loggedOut() {
        UserManager.currentUser = null
        UserManager.anonymousUser = null
        freshUserData()
    }

    /**
     * Row 3 of Mine's menu is the one expected to open SettingActivity, and started() hands that
     * screen back.
     */
    private fun settings(): SettingActivity {
        val (_, mine) = mineTab()
        mine.binding.menuList.row(3).performClick()
        return started()
    }

    /**
     * Looks the type up in the adapter's data, so the row is still found if the menu's order
     * changes.
     */
    private fun SettingActivity.rowOf(type: String): View =
        contentBinding.recyclerView.row(menuAdapter.data.indexOfFirst { it.type == type })

    /**
     * first throws if no item has this type; extra is the text shown beside the row and may be
     * null.
     */
    private fun SettingActivity.descriptionOf(type: String) = menuAdapter.data.first { it.type == type }.extra

    /** The bytes the clear-cache row shows ("292.97KB"), or NaN while it shows none. */
    private fun SettingActivity.cacheBytes(): Double {
        // A missing description becomes an empty string, which matches no unit below and so gives
        // NaN. NaN fails every comparison, so a waitFor on this value keeps polling until a size
        // is shown.
        val text = descriptionOf("clear_cache").orEmpty()
        // B is tried last because every other unit also ends in B: tried first, it would leave
        // "292.97K", which does not parse. Example: "292.97KB" matches KB with factor 1024, giving
        // about 299,801 bytes.
        val (unit, factor) = listOf("GB" to (1 shl 30), "MB" to (1 shl 20), "KB" to (1 shl 10), "B" to 1)
            .firstOrNull { text.endsWith(it.first) } ?: return Double.NaN
        return text.removeSuffix(unit).toDoubleOrNull()?.times(factor) ?: Double.NaN
    }

    @Test
    fun mineShowsTopicsAndTheLoggedInUser() {
        // The account gets a credit from the first recharge item before the tab opens, so its
        // wallet has a nonzero balance to show.
        val id = TestBackend.server.registerUser("eve@example.com", "secret1")
        TestBackend.server.wallet.credit(id, RECHARGE_GOODS[0], "token-mine")
        val (_, mine) = mineTab()
        assertTrue(waitFor { mine.binding.bannerViewPager.visibility == View.VISIBLE })
        logInByEmail(mine, "eve@example.com", "secret1")
        assertTrue(waitFor { mine.binding.personalInfo.nameText.text.toString() == "eve" })
        val balance = mine.binding.walletGroup.root.findViewById<TextView>(R.id.tv_balance)
        // The shown balance must equal the backend's balance and must not be 0, so the credited
        // amount has to have reached the screen.
        assertTrue(waitFor { balance.text.toString() == TestBackend.server.wallet.balance(id).toString() && balance.text.toString() != "0" })
    }

    @Test
    fun aQualityChoiceIsSavedAndShownAgain() {
        val settings = settings()
        settings.rowOf("online_quality").performClick()
        val sheet = settings.fragment<SelectQualityDialog>()
        // Picks option 2 of the quality sheet, and the view model must report 2 before the screen
        // is rebuilt.
        sheet.binding!!.menuList.row(2).performClick()
        assertTrue(waitFor { settings.viewModel.onlineQualityType.value == 2 })
        // A second SettingActivity built from scratch must read the saved choice back and show the
        // label of option 2.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertTrue(waitFor { again.descriptionOf("online_quality") == settings.viewModel.qualityOptions[2].value })
    }

    @Test
    fun aMobileDataSwitchIsSavedAndShownOnTheNextOpen() {
        val settings = settings()
        // Taps the switch inside the mobile-data play row, not the row itself.
        settings.rowOf("net_play").findViewById<Switch>(R.id.switch_btn).performClick()
        assertTrue(waitFor { settings.viewModel.onlineTrafficEnabled.value == true })
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertTrue(waitFor { again.menuAdapter.data.first { it.type == "net_play" }.selected == true })
        assertTrue(again.rowOf("net_play").findViewById<Switch>(R.id.switch_btn).isChecked)
        // The download switch stays off, so turning on play does not turn on the other switch.
        assertTrue(!again.rowOf("net_download").findViewById<Switch>(R.id.switch_btn).isChecked)
    }

    @Test
    fun clearingTheCacheEmptiesTheCacheFolders() {
        // 300,000 bytes show as 292.97KB (300000 / 1024), which parses back to about 299,801
        // bytes, over the 290,000 threshold.
        File(app.cacheDir, "some-cache").writeBytes(ByteArray(300_000))
        val settings = settings()
        assertTrue(waitFor { settings.cacheBytes() >= 290_000 })
        settings.rowOf("clear_cache").performClick()
        assertTrue(waitFor { app.cacheDir.listFiles().orEmpty().none { it.name == "some-cache" } })
        // the app's own background work may write its HTTP cache again right after the clear: the row shows the
        // recomputed size, well below the file
        val recomputed = waitFor { settings.cacheBytes() < 100_000 }
        // The message carries the row's text, so a failed wait shows the size that was left.
        assertTrue("clear_cache reads ${settings.descriptionOf("clear_cache")}", recomputed)
    }

    @Test
    fun theWebRowsOpenTheirPages() {
        val settings = settings()
        // the start's FetchGlobalConfigWorker loads the global config
        assertTrue(waitFor { AgreementUrls.globalConfig != null })
        // Each click's intent is read right after that click, so the three urls line up with the
        // three row types in order.
        val opened = listOf("privacy_protocol", "user_protocol", "about").map { type ->
            settings.rowOf(type).performClick()
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(WebActivity::class.java.name, intent.component!!.className)
            intent.getStringExtra("url")
        }
        val config = AgreementUrls.globalConfig!!
        assertEquals(listOf(config.privacyAgreementUrl, config.userAgreementUrl, config.aboutUrl), opened)
        val (_, mine) = mineTab()
        // Row 1 of Mine's menu must open the opinion page from the same config.
        mine.binding.menuList.row(1).performClick()
        assertEquals(config.opinionUrl, shadowOf(app).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun thePrivacyPageOpensThePermissionsPage() {
        val privacy = Robolectric.buildActivity(PrivacyRelatedActivity::class.java).setup().get()
        // Row 0 of the privacy screen must start SensitiveRelatedActivity.
        privacy.contentBinding.recyclerView.row(0).performClick()
        assertEquals(SensitiveRelatedActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
