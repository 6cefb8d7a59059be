package com.md.fm.feature.account

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.imageCodes
import backend.registerUser
import backend.sentCodes
import com.md.fm.core.data.manager.UserManager
import com.md.fm.feature.account.activity.EmailRegisterDoneActivity
import com.md.fm.feature.account.activity.EmailRegisterValidActivity
import com.md.fm.feature.account.activity.LoginActivity
import com.md.fm.feature.account.activity.ResetPwdPhoneActivity
import com.md.fm.feature.account.dialog.SelectResetDialog
import com.md.fm.feature.account.fragment.EmailLoginFragment
import com.md.fm.feature.account.fragment.MineFragment
import com.md.fm.feature.account.fragment.PhoneLoginFragment
import com.norrodor.fm.R as AppR
import com.norrodor.fm.TestBackend
import com.norrodor.fm.TestBackend.waitFor
import com.norrodor.fm.ui.MainActivity
import com.norrodor.fm.ui.MainFragmentAdapter
import com.norrodor.fm.ui.PrivacyPolicyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 7-10: logging in and registering from the Mine page's header, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.server
            TestBackend.forgetDataStore()
        }

        /** The app after the privacy policy was accepted, on its Mine tab. */
        fun mineTab(): Pair<MainActivity, MineFragment> {
            val privacy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
            assertTrue(waitFor { privacy.viewModel.privacyAgreed.value != null })
            privacy.getPrivacyBinding().tvConfirm.performClick()
            assertTrue(waitFor { privacy.findViewById<View>(AppR.id.btn_login) != null })
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertTrue(waitFor { main.contentBinding.viewPager.adapter is MainFragmentAdapter && UserManager.anonymousUser != null })
            main.contentBinding.bottomNavigation.getChildAt(4).performClick()
            var mine: MineFragment? = null
            assertTrue(waitFor { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()?.also { mine = it }?.view != null })
            return main to mine!!
        }

        /** The screen the app started last, built and shown. */
        inline fun <reified A : FragmentActivity> started(): A {
            val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(A::class.java.name, intent.component!!.className)
            return Robolectric.buildActivity(A::class.java, intent).setup().get()
        }

        inline fun <reified F : Fragment> FragmentActivity.fragment(): F {
            var found: F? = null
            assertTrue(waitFor { supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.also { found = it }?.view != null })
            return found!!
        }

        fun androidx.recyclerview.widget.RecyclerView.row(position: Int): View {
            scrollToPosition(position)
            // a list inside an activity's content frame gets no layout pass here: give it one, tall enough for every row
            if (!waitFor(1_000) { findViewHolderForAdapterPosition(position) != null }) {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 6000)
            }
            var view: View? = null
            assertTrue(waitFor { findViewHolderForAdapterPosition(position)?.itemView?.also { view = it } != null })
            return view!!
        }

        /** Forgets the screens started so far. */
        fun drainStarted() {
            while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        }

        /** Logs in by e-mail through the login screen that the Mine header opens. */
        fun logInByEmail(mine: MineFragment, email: String, password: String): LoginActivity {
            mine.binding.personalInfo.container.performClick()
            val login = started<LoginActivity>()
            login.contentBinding.tvEmailLogin.performClick()
            val page = login.fragment<EmailLoginFragment>()
            page.binding.emailInput.setText(email)
            page.binding.passwordInput.passwordInput.setText(password)
            page.binding.agreeProtocol.protocolCheckBox.isChecked = true
            page.binding.btnLogin.performClick()
            return login
        }
    }

    // the user of the previous test (the app's statics outlive it) is gone: each test starts logged out
    @Before
    fun online() {
        TestBackend.connect(app)
        UserManager.currentUser = null
        UserManager.anonymousUser = null
    }

    @After
    fun newDataStore() = TestBackend.forgetDataStore()

    @Test
    fun logInByEmailFromMine() {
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
        waitFor(2_000) { login.isFinishing }
        assertTrue(!login.isFinishing)
        assertNull(UserManager.currentUser)
    }

    @Test
    fun logInByPhoneAndPassword() {
        server.registerUser("cat@example.com", "secret1", "1", "5550100")
        val (_, mine) = mineTab()
        mine.binding.personalInfo.container.performClick()
        val login = started<LoginActivity>()
        val page = login.fragment<PhoneLoginFragment>()
        assertTrue(waitFor { page.binding.phoneInput.tvAreaCode.text.toString() == "+1" })
        page.binding.phoneInput.etPhone.setText("5550100")
        page.binding.passwordInput.passwordInput.setText("secret1")
        page.binding.btnLogin.performClick()
        assertTrue(waitFor { login.isFinishing })
        assertEquals("5550100", UserManager.currentUser?.phone)
    }

    @Test
    fun logInByPhoneAndSmsCodeOnlyAfterAgreeing() {
        val (_, mine) = mineTab()
        mine.binding.personalInfo.container.performClick()
        val login = started<LoginActivity>()
        val page = login.fragment<PhoneLoginFragment>()
        page.binding.btnVerifyCodeLogin.performClick()
        page.binding.phoneInput.etPhone.setText("5550199")
        page.binding.codeInput.sendCodeButton.performClick()
        waitFor(1_000) { server.sentCodes["1 5550199"] != null }
        assertNull(server.sentCodes["1 5550199"])
        page.binding.agreeProtocol.protocolCheckBox.isChecked = true
        page.binding.codeInput.sendCodeButton.performClick()
        assertTrue(waitFor { server.sentCodes["1 5550199"] != null })
        page.binding.codeInput.codeEditText.setText("000000")
        page.binding.btnLogin.performClick()
        waitFor(1_000) { login.isFinishing }
        assertTrue(!login.isFinishing)
        page.binding.codeInput.codeEditText.setText(server.sentCodes["1 5550199"]!!.code)
        page.binding.btnLogin.performClick()
        assertTrue(waitFor { login.isFinishing })
        assertEquals("5550199", UserManager.currentUser?.phone)
    }

    @Test
    fun registerByEmailWithTheImageCodeAndTheEmailCode() {
        val (_, mine) = mineTab()
        mine.binding.personalInfo.container.performClick()
        val login = started<LoginActivity>()
        login.contentBinding.tvEmailLogin.performClick()
        login.fragment<EmailLoginFragment>().binding.btnEmailRegister.performClick()
        val valid = started<EmailRegisterValidActivity>()
        assertTrue(waitFor { server.imageCodes.isNotEmpty() })
        valid.contentBinding.etEmail.setText("dan@example.com")
        valid.contentBinding.pwdGroup.passwordInput.setText("secret1")
        valid.contentBinding.imageCodeInput.codeInput.setText(server.imageCodes.values.first())
        valid.contentBinding.cbAgreeGroup.protocolCheckBox.isChecked = true
        valid.contentBinding.btnLogin.performClick()
        assertTrue(waitFor { server.sentCodes["dan@example.com"] != null })
        val done = started<EmailRegisterDoneActivity>()
        done.contentBinding.codeInput.codeEditText.setText(server.sentCodes["dan@example.com"]!!.code)
        done.contentBinding.btnConfirm.performClick()
        assertTrue(waitFor { UserManager.currentUser?.email == "dan@example.com" })
        assertTrue(server.users.values.any { it["email"].toString() == "\"dan@example.com\"" })
    }

    @Test
    fun resetThePasswordByPhoneFromThePhoneTab() {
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
        assertTrue(waitFor { server.users[id]!!["password"].asString == "newpass1" })
    }
}
