/*
 * Drives the account screens through the real app under Robolectric against BackendTest's server.
 * The flows are accepting the privacy policy and opening the Mine tab, then logging in by e-mail,
 * by phone and password, or by phone and SMS code. They also cover registering by e-mail, setting
 * a first password and resetting a password by phone or e-mail. The companion's helpers open
 * screens, wait for them and reach their views, and AccountInfoTest reuses them. Success is read
 * from the server's users and sent codes and from UserManager.currentUser. Refusals are checked by
 * letting a bounded time pass and seeing nothing change.
 */
package com.md.fm.feature.account

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.imageCodes
import backend.registerUser
import backend.sentCodes
import com.md.fm.core.data.manager.UserManager
import com.md.fm.feature.account.activity.AccountInfoActivity
import com.md.fm.feature.account.activity.EditPwdActivity
import com.md.fm.feature.account.activity.EditPwdSuccessActivity
import com.md.fm.feature.account.activity.EmailRegisterDoneActivity
import com.md.fm.feature.account.activity.EmailRegisterValidActivity
import com.md.fm.feature.account.activity.LoginActivity
import com.md.fm.feature.account.activity.ResetPwdEmailActivity
import com.md.fm.feature.account.activity.ResetPwdPhoneActivity
import com.md.fm.feature.account.dialog.SelectResetDialog
import com.md.fm.feature.account.fragment.EmailLoginFragment
import com.md.fm.feature.account.fragment.MineFragment
import com.md.fm.feature.account.fragment.PhoneLoginFragment
import com.norrodor.fm.R as AppR
import com.norrodor.fm.BackendTest
import com.norrodor.fm.TestBackend
import com.norrodor.fm.TestBackend.waitFor
import com.norrodor.fm.ui.MainActivity
import com.norrodor.fm.ui.MainFragmentAdapter
import com.norrodor.fm.ui.PrivacyPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 7-10: logging in and registering from the Mine page's header, against the backend stand-in. */
class AccountTest : BackendTest() {
    /**
     * Kept in the companion so AccountInfoTest can import them. They read the running Robolectric
     * application on each call and keep no state of their own.
     */
    companion object {
        /** The app after the privacy policy was accepted, on its Mine tab. */
        fun mineTab(): Pair<MainActivity, MineFragment> {
            val privacy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
            // The privacy screen must have loaded its agreement state before its confirm button is
            // pressed.
            assertTrue(waitFor { privacy.viewModel.privacyAgreed.value != null })
            privacy.getPrivacyBinding().tvConfirm.performClick()
            // The login button appearing on the privacy screen is taken as the sign that the
            // confirmation was handled.
            assertTrue(waitFor { privacy.findViewById<View>(AppR.id.btn_login) != null })
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // MainActivity is built only after the agreement. It is ready once its pager has a
            // MainFragmentAdapter and UserManager holds an anonymous user.
            assertTrue(waitFor { main.contentBinding.viewPager.adapter is MainFragmentAdapter && UserManager.anonymousUser != null })
            // The bottom-navigation item at index 4 is the Mine tab here.
            main.contentBinding.bottomNavigation.getChildAt(4).performClick()
            var mine: MineFragment? = null
            // Waits until the pager has created a MineFragment with a view; also keeps it in mine
            // for the return.
            assertTrue(waitFor { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()?.also { mine = it }?.view != null })
            return main to mine!!
        }

        /**
         * The screen the app started last, built and shown. A screen that starts only once an answer comes is waited for; the
         * main looper runs only then, as a screen that it started meanwhile would be taken first.
         */
        inline fun <reified A : FragmentActivity> started(): A {
            val app = RuntimeEnvironment.getApplication()
            // Waits only when nothing was started yet, because waitFor runs the main looper.
            if (shadowOf(app).peekNextStartedActivity() == null) {
                assertTrue("no screen started for ${A::class.java.simpleName}", waitFor { shadowOf(app).peekNextStartedActivity() != null })
            }
            // Taking the intent removes it from the application's queue, so the same screen is
            // never returned twice.
            val intent: Intent = shadowOf(app).nextStartedActivity
            // The started screen must be of class A; otherwise the assertion shows which class
            // came instead.
            assertEquals(A::class.java.name, intent.component!!.className)
            // A new activity built from that intent and taken through its start-up by setup().
            return Robolectric.buildActivity(A::class.java, intent).setup().get()
        }

        /**
         * Waits until the activity's fragment manager holds a fragment of type F with a view and
         * returns the first one. Dialog fragments count too, which is how SignOutDialog and
         * SelectResetDialog are reached.
         */
        inline fun <reified F : Fragment> FragmentActivity.fragment(): F {
            var found: F? = null
            assertTrue(waitFor { supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.also { found = it }?.view != null })
            return found!!
        }

        /**
         * The row at [position] of a list. A list in an activity is laid out only when the main looper's clock moves
         * (Robolectric's frames): move it, then give the list a layout pass tall enough for the row and take the row
         * before the next frame lays the list out again at its own size.
         */
        fun androidx.recyclerview.widget.RecyclerView.row(position: Int): View {
            // A position of -1 comes from indexOfFirst finding no item; failing here names the row
            // instead of waiting in vain.
            assertTrue("no row $position", position >= 0)
            var view: View? = null
            assertTrue("row $position not laid out", waitFor {
                // Each attempt first moves the clock 50 ms, so pending frames and posts run before
                // the forced layout.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                scrollToPosition(position)
                // An exact 1080 by 6000 pixel pass lets rows beyond the list's own height get view
                // holders.
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 6000)
                // This is null until the row has a view holder; waitFor repeats the whole pass
                // until it gets one.
                view = findViewHolderForAdapterPosition(position)?.itemView
                view != null
            })
            return view!!
        }

        /** Waits for [done] while the main looper's clock moves on (frames, delayed posts, WorkManager's initial delays). */
        fun settle(timeoutMs: Long = 10_000, done: () -> Boolean) = waitFor(timeoutMs) {
            // Each check first moves the main looper's clock 50 ms, so delayed work comes due
            // while waiting. A condition that is never true just moves the clock for the whole
            // timeout.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()
        }

        /**
         * The app's statics outlive the Application of the test that made them: getAppContext() and UserManager's user LiveData (a Room
         * query of the first test's database) point at this test's app and database, as in a new process.
         */
        fun freshUserData() {
            // Unsafe is obtained from its theUnsafe field. set() below writes a UserManager static
            // field directly at its offset.
            val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
            fun set(name: String, value: Any) {
                val field = UserManager::class.java.getDeclaredField(name)
                @Suppress("DEPRECATION")
                unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value)
            }
            // getAppContext() keeps the first test's app (a lazy value): this test's app takes its place
            val appContext = com.md.fm.core.common.appContextLazy
            // The lazy value's _value field is overwritten with this test's application, so
            // getAppContext() answers with it from now on.
            appContext.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(appContext, RuntimeEnvironment.getApplication())
            // the previous test's queries stop feeding the app's user
            UserManager.currentUserLiveData.removeObserver(UserManager.currentUserObserver)
            UserManager.anonymousUserLiveData.removeObserver(UserManager.anonymousUserObserver)
            set("currentUserLiveData", UserManager.getUserRepository().observeUser().asLiveData())
            set("anonymousUserLiveData", UserManager.getAnonymousUserRepository().observeAnonymousUser().asLiveData())
            // The same observers are attached to the new LiveData. observeForever keeps them
            // active without a lifecycle, so UserManager's users follow this test's database.
            UserManager.currentUserLiveData.observeForever(UserManager.currentUserObserver)
            UserManager.anonymousUserLiveData.observeForever(UserManager.anonymousUserObserver)
        }

        /** Forgets the screens started so far. */
        fun drainStarted() {
            // Each read removes one started intent, and the loop ends once the queue is empty.
            while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        }

        /** Logs in by e-mail through the login screen that the Mine header opens. */
        fun logInByEmail(mine: MineFragment, email: String, password: String): LoginActivity {
            // With no one logged in, the Mine header opens the login screen.
            mine.binding.personalInfo.container.performClick()
            val login = started<LoginActivity>()
            // Switches the login screen to its e-mail form; the phone form is the one shown first,
            // as logInByPhoneAndPassword finds it without switching.
            login.contentBinding.tvEmailLogin.performClick()
            val page = login.fragment<EmailLoginFragment>()
            page.binding.emailInput.setText(email)
            page.binding.passwordInput.passwordInput.setText(password)
            page.binding.agreeProtocol.protocolCheckBox.isChecked = true
            page.binding.btnLogin.performClick()
            // Returned without waiting, so the caller decides whether the screen should finish or
            // stay.
            return login
        }
    }

    // the user of the previous test (the app's statics outlive it) is gone: each test starts logged out
    @Before
    fun loggedOut() {
        // Only UserManager's users are cleared here. Just the test that reads needPassword from
        // the stored user also calls freshUserData.
        UserManager.currentUser = null
        UserManager.anonymousUser = null
    }

    @Test
    fun logInByEmailFromMine() {
        // The user exists on the server before the app starts.
        server.registerUser("ann@example.com", "secret1")
        val (_, mine) = mineTab()
        val login = logInByEmail(mine, "ann@example.com", "secret1")
        assertTrue(waitFor { login.isFinishing })
        assertEquals("ann@example.com", UserManager.currentUser?.email)
    }

    @Test
    fun aWrongPasswordKeepsTheLoginScreen() {
        server.registerUser("bob@example.com", "secret1")
        val (_, mine) = mineTab()
        val login = logInByEmail(mine, "bob@example.com", "wrong-one")
        // The result is ignored: 2,000 ms pass, and the login screen must still be open
        // afterwards.
        waitFor(2_000) { login.isFinishing }
        assertTrue(!login.isFinishing)
        assertNull(UserManager.currentUser)
    }

    @Test
    fun logInByPhoneAndPassword() {
        // Registered with country code 1 and a phone number as well as an e-mail.
        server.registerUser("cat@example.com", "secret1", "1", "5550100")
        val (_, mine) = mineTab()
        mine.binding.personalInfo.container.performClick()
        val login = started<LoginActivity>()
        val page = login.fragment<PhoneLoginFragment>()
        // The area code arrives asynchronously. Waiting for +1 keeps the login from going out
        // before it is filled.
        assertTrue(waitFor { page.binding.phoneInput.tvAreaCode.text.toString() == "+1" })
        page.binding.phoneInput.etPhone.setText("5550100")
        page.binding.passwordInput.passwordInput.setText("secret1")
        page.binding.btnLogin.performClick()
        assertTrue(waitFor { login.isFinishing })
        assertEquals("5550100", UserManager.currentUser?.phone)
    }

    /** Mine's login, on its SMS-code form with [phone] typed. */
    private fun smsLoginPage(mine: MineFragment, phone: String): Pair<LoginActivity, PhoneLoginFragment> {
        mine.binding.personalInfo.container.performClick()
        val login = started<LoginActivity>()
        val page = login.fragment<PhoneLoginFragment>()
        // Switches the phone form from password login to SMS-code login.
        page.binding.btnVerifyCodeLogin.performClick()
        page.binding.phoneInput.etPhone.setText(phone)
        return login to page
    }

    @Test
    fun logInByPhoneAndSmsCodeOnlyAfterAgreeing() {
        val (login, page) = smsLoginPage(mineTab().second, "5550199")
        // The agreement text must be rendered, with no format placeholders or markup left in it.
        assertTrue(page.binding.agreeProtocol.protocolCheckBox.text.none { it == '%' || it == '<' })
        // Without the agreement ticked, the code request must not reach the server.
        page.binding.codeInput.sendCodeButton.performClick()
        // Phone codes are keyed by country code and number joined by a space. The ignored waitFor
        // just gives the request 1,000 ms to arrive.
        waitFor(1_000) { server.sentCodes["1 5550199"] != null }
        assertNull(server.sentCodes["1 5550199"])
        page.binding.agreeProtocol.protocolCheckBox.isChecked = true
        page.binding.codeInput.sendCodeButton.performClick()
        assertTrue(waitFor { server.sentCodes["1 5550199"] != null })
        // A code the server did not send keeps the login screen open.
        page.binding.codeInput.codeEditText.setText("000000")
        page.binding.btnLogin.performClick()
        waitFor(1_000) { login.isFinishing }
        assertTrue(!login.isFinishing)
        // The code the server recorded as sent lets the login through.
        page.binding.codeInput.codeEditText.setText(server.sentCodes["1 5550199"]!!.code)
        page.binding.btnLogin.performClick()
        assertTrue(waitFor { login.isFinishing })
        assertEquals("5550199", UserManager.currentUser?.phone)
    }

    @Test
    fun aFirstPasswordAfterAnSmsLoginOnlyWithTwoMatchingEntries() {
        // This test reads needPassword from the stored user, so UserManager's LiveData is first
        // rebound to this test's database.
        freshUserData()
        val (_, mine) = mineTab()
        val (login, page) = smsLoginPage(mine, "5550177")
        page.binding.agreeProtocol.protocolCheckBox.isChecked = true
        page.binding.codeInput.sendCodeButton.performClick()
        assertTrue(waitFor { server.sentCodes["1 5550177"] != null })
        page.binding.codeInput.codeEditText.setText(server.sentCodes["1 5550177"]!!.code)
        page.binding.btnLogin.performClick()
        // An SMS login of an unregistered number must produce a user whose needPassword is 1.
        assertTrue(waitFor { login.isFinishing && UserManager.currentUser?.needPassword == 1 })
        // Screens started during login are dropped, so started() below gets the account page.
        drainStarted()
        mine.binding.personalInfo.container.performClick()
        val info = started<AccountInfoActivity>()
        // Key 3 is the password row. Only the new and repeated fields are filled for this user.
        info.contentBinding.rvMenus.row(info.accountMenuAdapter.data.indexOfFirst { it.key == 3 }).performClick()
        val edit = started<EditPwdActivity>()
        fun save(again: String) {
            edit.contentBinding.etNewPwd.setText("Copper*818")
            edit.contentBinding.etAgainPwd.setText(again)
            edit.contentBinding.btnSave.performClick()
        }
        // The server's record for this number; toString gives the JSON form, quotes included.
        val user = server.users.values.first { it["phone"].toString() == "\"5550177\"" }
        // Different entries: the toast must show the pwd_not_same text, and 1.5 s later the server
        // still has needPassword 1.
        save("Copper*819")
        assertEquals(app.getString(R.string.pwd_not_same), ShadowToast.getTextOfLatestToast())
        settle(1_500) { false }
        assertEquals(1, user["needPassword"].asInt)
        save("Copper*818")
        // Matching entries lead to the success page and store the new password on the server.
        assertTrue(settle { shadowOf(app).nextStartedActivity?.component?.className == EditPwdSuccessActivity::class.java.name })
        assertEquals("Copper*818", user["password"].asString)
    }

    /** The e-mail register screen, opened from Mine's login, its form filled with [email], the image code and the agreement. */
    private fun registerForm(email: String): EmailRegisterValidActivity {
        val (_, mine) = mineTab()
        mine.binding.personalInfo.container.performClick()
        val login = started<LoginActivity>()
        login.contentBinding.tvEmailLogin.performClick()
        login.fragment<EmailLoginFragment>().binding.btnEmailRegister.performClick()
        val valid = started<EmailRegisterValidActivity>()
        // The register screen asks for an image code. The server keeps the codes it issued, and
        // the first one is typed below.
        assertTrue(waitFor { server.imageCodes.isNotEmpty() })
        valid.contentBinding.etEmail.setText(email)
        valid.contentBinding.pwdGroup.passwordInput.setText("secret1")
        valid.contentBinding.imageCodeInput.codeInput.setText(server.imageCodes.values.first())
        valid.contentBinding.cbAgreeGroup.protocolCheckBox.isChecked = true
        return valid
    }

    @Test
    fun registerByEmailWithTheImageCodeAndTheEmailCode() {
        val valid = registerForm("dan@example.com")
        // The button sends an e-mail code, keyed by the address, and moves on to the code screen.
        valid.contentBinding.btnLogin.performClick()
        assertTrue(waitFor { server.sentCodes["dan@example.com"] != null })
        val done = started<EmailRegisterDoneActivity>()
        done.contentBinding.codeInput.codeEditText.setText(server.sentCodes["dan@example.com"]!!.code)
        done.contentBinding.btnConfirm.performClick()
        assertTrue(waitFor { UserManager.currentUser?.email == "dan@example.com" })
        // toString keeps the JSON quotes, hence the quoted address in the comparison.
        assertTrue(server.users.values.any { it["email"].toString() == "\"dan@example.com\"" })
    }

    @Test
    fun resetThePasswordByPhoneFromThePhoneTab() {
        // registerUser returns the user id, which is used to read the password back.
        val id = server.registerUser("lee@example.com", "secret1", "1", "5550142")
        val (_, mine) = mineTab()
        mine.binding.personalInfo.container.performClick()
        val login = started<LoginActivity>()
        login.fragment<PhoneLoginFragment>().binding.btnForgotPwd.performClick()
        (login.fragment<SelectResetDialog>().binding as com.md.fm.feature.account.databinding.DialogSelectResetPwdBinding).phoneButton.performClick()
        val reset = started<ResetPwdPhoneActivity>()
        reset.contentBinding.phoneInput.etPhone.setText("5550142")
        reset.contentBinding.codeInput.sendCodeButton.performClick()
        assertTrue(waitFor { server.sentCodes["1 5550142"] != null })
        reset.contentBinding.codeInput.codeEditText.setText(server.sentCodes["1 5550142"]!!.code)
        reset.contentBinding.pwdGroup.passwordInput.setText("newpass1")
        reset.contentBinding.btnSave.performClick()
        // The reset is done once the server stores the new password.
        assertTrue(waitFor { server.users[id]!!["password"].asString == "newpass1" })
    }

    @Test
    fun resetThePasswordByEmailFromTheEmailTabOnlyWithTheSentCode() {
        val id = server.registerUser("meg@example.com", "secret1")
        val (_, mine) = mineTab()
        mine.binding.personalInfo.container.performClick()
        val login = started<LoginActivity>()
        login.contentBinding.tvEmailLogin.performClick()
        login.fragment<EmailLoginFragment>().binding.btnForgotPwd.performClick()
        (login.fragment<SelectResetDialog>().binding as com.md.fm.feature.account.databinding.DialogSelectResetPwdBinding).emailButton.performClick()
        val reset = started<ResetPwdEmailActivity>()
        reset.contentBinding.etEmail.setText("meg@example.com")
        reset.contentBinding.codeInput.sendCodeButton.performClick()
        // settle is used instead of plain waitFor, so the main looper's clock moves while the code
        // request goes out.
        assertTrue(settle { server.sentCodes["meg@example.com"] != null })
        reset.contentBinding.pwdGroup.passwordInput.setText("newpass1")
        // A wrong code first; 1.5 s later the server must still hold the old password.
        reset.contentBinding.codeInput.codeEditText.setText("000000")
        reset.contentBinding.btnSave.performClick()
        settle(1_500) { false }
        assertEquals("secret1", server.users[id]!!["password"].asString)
        // The code the server actually sent then lets the reset through.
        reset.contentBinding.codeInput.codeEditText.setText(server.sentCodes["meg@example.com"]!!.code)
        reset.contentBinding.btnSave.performClick()
        assertTrue(settle { server.users[id]!!["password"].asString == "newpass1" })
    }

    @Test
    fun registerRefusesAMalformedEmail() {
        // The typed address has no @, while the rest of the form is filled as in the valid case.
        val valid = registerForm("eli.example.com")
        valid.contentBinding.btnLogin.performClick()
        settle(1_500) { false }
        // No code went to the malformed address and no next screen was started, so the form
        // stopped the request itself.
        assertTrue(server.sentCodes.keys.none { it.startsWith("eli") })
        assertNull(shadowOf(app).peekNextStartedActivity())
    }
}
