/*
 * Walks a logged-in user through Settings into the account-security screen, and checks each change
 * on the backend's user record and, where shown, in UserManager. securityRow() registers the
 * account, logs in from Mine, follows Settings to the security menu and taps the row of the given
 * type. It also stores the new id in userId, which user() reads, so it must run first in each
 * test. Verification codes are read from the backend's sentCodes map and typed back into the
 * screens. That map is keyed by the e-mail address, or by the area code and number joined by a
 * space.
 */
package com.md.fm.feature.account

import android.content.Intent
import backend.registerUser
import backend.sentCodes
import com.md.fm.core.data.manager.UserManager
import com.md.fm.feature.account.AccountTest.Companion.drainStarted
import com.md.fm.feature.account.AccountTest.Companion.fragment
import com.md.fm.feature.account.AccountTest.Companion.freshUserData
import com.md.fm.feature.account.AccountTest.Companion.logInByEmail
import com.md.fm.feature.account.AccountTest.Companion.mineTab
import com.md.fm.feature.account.AccountTest.Companion.row
import com.md.fm.feature.account.AccountTest.Companion.settle
import com.md.fm.feature.account.AccountTest.Companion.started
import com.md.fm.feature.account.activity.BindEmailActivity
import com.md.fm.feature.account.activity.BlockListActivity
import com.md.fm.feature.account.activity.BindPhoneActivity
import com.md.fm.feature.account.activity.ChangePhoneSecondActivity
import com.md.fm.feature.account.dialog.SelectAreaCodeDialog
import com.md.fm.feature.account.activity.RevokeAccountActivity
import com.md.fm.feature.account.activity.SecuritySettingActivity
import com.md.fm.feature.account.activity.SettingActivity
import com.md.fm.feature.account.dialog.SelectRevokeReasonDialog
import com.norrodor.fm.BackendTest
import com.norrodor.fm.TestBackend
import com.norrodor.fm.TestBackend.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs 18-21: account security from the settings: bind a phone, change the e-mail, revoke the account. */
class SecurityTest : BackendTest() {
    // the user of the previous test (the app's statics outlive it) is gone: each test starts logged out
    @Before
    fun loggedOut() {
        UserManager.currentUser = null
        UserManager.anonymousUser = null
        freshUserData()
    }

    /**
     * Set by securityRow and read by user(); it stays 0 until a test has registered an account.
     */
    private var userId = 0

    /** Logs in by e-mail from Mine, then opens Settings > account security > the row of [type]. */
    private fun securityRow(email: String, type: String, area: String? = null, phone: String? = null) {
        // area and phone may be null, which gives an account with no bound phone.
        userId = server.registerUser(email, "secret1", area, phone)
        val (_, mine) = mineTab()
        val login = logInByEmail(mine, email, "secret1")
        // Waits for the login screen to finish and for UserManager to hold the user before going
        // on.
        assertTrue(waitFor { login.isFinishing && UserManager.currentUser != null })
        drainStarted()
        mine.binding.menuList.row(3).performClick()
        val settings = started<SettingActivity>()
        // Finds the account-security row by its type in SettingActivity's adapter.
        settings.contentBinding.recyclerView.row(settings.menuAdapter.data.indexOfFirst { it.type == "account_security" }).performClick()
        val security = started<SecuritySettingActivity>()
        // The security menu may fill after the screen starts, so the row is waited for before its
        // index is looked up.
        assertTrue(waitFor { security.menuAdapter.data.any { it.type == type } })
        security.contentBinding.recyclerView.row(security.menuAdapter.data.indexOfFirst { it.type == type }).performClick()
    }

    /**
     * Throws once the user is gone from the backend, as it is after a revoke.
     */
    private fun user() = server.users[userId]!!

    @Test
    fun bindAPhoneNumber() {
        securityRow("ivy@example.com", "phone_bind")
        val bind = started<BindPhoneActivity>()
        // An account registered without an area shows +1.
        assertTrue(waitFor { bind.contentBinding.phoneInput.tvAreaCode.text.toString() == "+1" })
        bind.contentBinding.phoneInput.etPhone.setText("5550123")
        bind.contentBinding.codeInput.sendCodeButton.performClick()
        // the code is asked for after a delay on the main looper's clock
        assertTrue(server.sentCodes.keys.toString(), settle { server.sentCodes["1 5550123"] != null })
        bind.contentBinding.codeInput.codeEditText.setText(server.sentCodes["1 5550123"]!!.code)
        bind.contentBinding.btnSave.performClick()
        assertTrue(settle { bind.isFinishing })
        // The backend stores the number without its area code.
        assertEquals("5550123", user()["phone"].asString)
        // The app's current user picks up the new number as well.
        assertTrue(waitFor { UserManager.currentUser?.phone == "5550123" })
    }

    @Test
    fun changeTheBoundPhoneVerifyingItsAreaThenPickingTheNewOnesArea() {
        // Registered with area 44 and a phone, so the row leads to verifying the bound number
        // first.
        securityRow("ned@example.com", "phone_bind", "44", "7700900123")
        val first = started<BindPhoneActivity>()
        assertTrue(waitFor { first.contentBinding.phoneInput.tvAreaCode.text.toString() == "+44" })
        // The code goes to the bound number without one being typed, under the key "44
        // 7700900123".
        first.contentBinding.codeInput.sendCodeButton.performClick()
        assertTrue(settle { server.sentCodes["44 7700900123"] != null })
        first.contentBinding.codeInput.codeEditText.setText(server.sentCodes["44 7700900123"]!!.code)
        first.contentBinding.btnSave.performClick()
        // another screen (an account page) may open meanwhile: step two is looked for among the started ones
        var next: Intent? = null
        assertTrue(settle {
            // Reads the started intents one by one until it finds ChangePhoneSecondActivity's. Any
            // intents before it are consumed and dropped, and the sequence ends when the queue
            // gives null.
            next = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == ChangePhoneSecondActivity::class.java.name }
            next != null
        })
        // Built from the found intent, so the second step gets whatever extras the first step put
        // in it.
        val second = Robolectric.buildActivity(ChangePhoneSecondActivity::class.java, next).setup().get()
        // The second step starts on the old area, +44.
        assertTrue(waitFor { second.contentBinding.phoneInput.tvAreaCode.text.toString() == "+44" })
        second.contentBinding.phoneInput.tvAreaCode.performClick()
        val picker = second.fragment<SelectAreaCodeDialog>()
        assertTrue(waitFor { picker.mAdapter.data.isNotEmpty() })
        // Picks the area whose label is 33 by its index in the loaded list.
        picker.binding.recyclerView.row(picker.mAdapter.data.indexOfFirst { it.label == "33" }).performClick()
        assertTrue(waitFor { second.contentBinding.phoneInput.tvAreaCode.text.toString() == "+33" })
        second.contentBinding.phoneInput.etPhone.setText("7700900456")
        second.contentBinding.codeInput.sendCodeButton.performClick()
        assertTrue(settle { server.sentCodes["33 7700900456"] != null })
        second.contentBinding.codeInput.codeEditText.setText(server.sentCodes["33 7700900456"]!!.code)
        second.contentBinding.btnSave.performClick()
        assertTrue(settle { second.isFinishing })
        // Both the new area and the new number land on the backend record.
        assertEquals("33", user()["phoneAreaCode"].asString)
        assertEquals("7700900456", user()["phone"].asString)
    }

    @Test
    fun changeTheEmailAfterVerifyingTheOldOne() {
        securityRow("jon@example.com", "email_bind")
        val bind = started<BindEmailActivity>()
        // One round types the address, sends a code to it, enters that code and saves; e-mail
        // codes are keyed by the address alone.
        fun step(email: String) {
            bind.contentBinding.etEmail.setText(email)
            bind.contentBinding.codeInput.sendCodeButton.performClick()
            assertTrue(waitFor { server.sentCodes[email] != null })
            bind.contentBinding.codeInput.codeEditText.setText(server.sentCodes[email]!!.code)
            bind.contentBinding.btnSave.performClick()
        }
        // The first round must use the current address.
        step("jon@example.com")
        assertTrue(waitFor { bind.viewModel.firstStepVerified.value == true })
        // Verifying the old address changes nothing on the backend yet.
        assertEquals("jon@example.com", user()["email"].asString)
        step("jon@example.org")
        assertTrue(waitFor { bind.isFinishing })
        // Only the second round replaces the address and closes the screen.
        assertEquals("jon@example.org", user()["email"].asString)
    }

    @Test
    fun revokeTheAccountWithAReason() {
        securityRow("kim@example.com", "revoke_account")
        val revoke = started<RevokeAccountActivity>()
        // The agreement box is ticked before the first save.
        revoke.contentBinding.protocolCheckBox.isChecked = true
        revoke.contentBinding.btnSave.performClick()
        // The first save fills the status list, and the second save then opens the reason sheet.
        assertTrue(waitFor { revoke.statusAdapter.data.isNotEmpty() })
        revoke.contentBinding.btnSave.performClick()
        val sheet = revoke.fragment<SelectRevokeReasonDialog>()
        sheet.binding!!.menuList.row(0).performClick()
        sheet.binding!!.saveButton.performClick()
        // Revoking removes the user from the backend and leaves the app with no current user.
        assertTrue(waitFor { !server.users.containsKey(userId) })
        assertTrue(waitFor { UserManager.currentUser == null })
    }

    @Test
    fun theBlockListOpensByItsIntentWithAnEmptyList() {
        // nothing opens it and the code has no endpoint for it: its list stays empty
        val list = Robolectric.buildActivity(BlockListActivity::class.java).setup().get()
        // A successful answer with no rows: the request completes and the list is left empty.
        assertTrue(settle { list.viewModel.blockUsers.value?.success == true })
        assertTrue(list.mAdapter.data.isEmpty())
        // the pull-to-refresh that opened it has finished
        assertTrue(settle { !list.getRefreshLayout().state.isOpening })
    }
}
