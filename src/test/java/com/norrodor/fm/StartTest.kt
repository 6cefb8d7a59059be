/*
 * Checks the first screens under Robolectric against the BackendTest server. A first start is sent
 * to PrivacyPolicyActivity. Agreeing offers login or trial and is remembered by a new
 * MainActivity, while declining finishes the screen. The agreement links open WebActivity, and
 * once the policy is agreed MainActivity shows its pages. BackendTest clears the DataStore after
 * each test, so each test begins without a stored answer.
 */
package com.norrodor.fm

import android.view.View
import com.md.fm.feature.account.activity.LoginActivity
import com.md.fm.feature.common.WebActivity
import com.md.fm.core.data.manager.AgreementUrls
import com.norrodor.fm.TestBackend.waitFor
import com.norrodor.fm.ui.MainActivity
import com.norrodor.fm.ui.MainFragmentAdapter
import com.norrodor.fm.ui.PrivacyPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs 1-6: the start from the manifest's launcher, the privacy policy, and the main screen's tabs. */
class StartTest : BackendTest() {
    /**
     * Each call removes the intent it reads, so repeated calls walk through started screens in
     * order and return null once none are left.
     */
    private fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    private fun privacyScreen(): PrivacyPolicyActivity {
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        // Waits for privacyAgreed to hold a value before any button is tapped.
        assertTrue(waitFor { activity.viewModel.privacyAgreed.value != null })
        return activity
    }

    private fun agreed(activity: PrivacyPolicyActivity): PrivacyPolicyActivity {
        activity.getPrivacyBinding().tvConfirm.performClick()
        // btn_login appearing shows the screen has switched to its login-or-trial view.
        assertTrue(waitFor { activity.findViewById<View>(R.id.btn_login) != null })
        return activity
    }

    @Test
    fun firstStartShowsThePrivacyPolicy() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var started: String? = null
        // The class name is captured inside the wait because nextStarted removes the intent, so a
        // second call could not read it again.
        assertTrue(waitFor { nextStarted()?.also { started = it } != null })
        assertEquals(PrivacyPolicyActivity::class.java.name, started)
        assertTrue(main.isFinishing)
    }

    @Test
    fun agreeingSavesTheAnswerAndOffersLoginOrTrial() {
        val privacy = agreed(privacyScreen())
        assertTrue(privacy.findViewById<View>(R.id.tv_trial) != null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A new MainActivity reads true, so the answer lasts beyond the privacy screen.
        assertTrue(waitFor { main.viewModel.privacyAgreed.value == true })
    }

    @Test
    fun trialOpensMainAndLoginOpensLogin() {
        val privacy = agreed(privacyScreen())
        privacy.findViewById<View>(R.id.tv_trial).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted())
        // The login button is tested on a newly built privacy screen, separate from the one whose
        // trial button was tapped.
        val again = agreed(privacyScreen())
        again.findViewById<View>(R.id.btn_login).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted())
    }

    @Test
    fun decliningQuits() {
        val privacy = privacyScreen()
        privacy.getPrivacyBinding().tvCancel.performClick()
        assertTrue(privacy.isFinishing)
    }

    @Test
    fun agreementLinksOpenWebActivityWithTheirUrls() {
        val privacy = privacyScreen()
        privacy.getPrivacyBinding().tvUserProtocol.performClick()
        // Each intent is taken right after its tap, so user and policy follow the tap order. URLs
        // are matched by value among the extras because no key is assumed.
        val user = shadowOf(app).nextStartedActivity
        privacy.getPrivacyBinding().tvPrivacyPolicy.performClick()
        val policy = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, user.component!!.className)
        assertTrue(user.extras!!.keySet().any { user.extras!!.get(it) == AgreementUrls.getUserAgreementUrl() })
        assertTrue(policy.extras!!.keySet().any { policy.extras!!.get(it) == AgreementUrls.getPrivacyUrl() })
    }

    @Test
    fun secondStartGoesToTheMainScreenAndCreatesTheAnonymousUser() {
        agreed(privacyScreen())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { main.contentBinding.viewPager.adapter is MainFragmentAdapter })
        assertTrue(!main.isFinishing)
        // The anonymous user appears on the server only after the app's network call, hence the
        // wait.
        assertTrue(waitFor { TestBackend.server.anonymousUsers.isNotEmpty() })
    }

    @Test
    fun theBottomBarSwitchesPages() {
        agreed(privacyScreen())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { main.contentBinding.viewPager.adapter is MainFragmentAdapter })
        // Bottom bar children 3 and 4 select pager pages 2 and 3.
        main.contentBinding.bottomNavigation.getChildAt(3).performClick()
        assertEquals(2, main.contentBinding.viewPager.currentItem)
        main.contentBinding.bottomNavigation.getChildAt(4).performClick()
        assertEquals(3, main.contentBinding.viewPager.currentItem)
    }
}
