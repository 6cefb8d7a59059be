/*
 * Walks the app's first screens under Robolectric the way a user would, starting each next screen
 * only from the intent the previous tap produced, so the steps must run in this order. The helpers
 * that wait for a screen, a view or a page advance the main looper's clock until the condition
 * holds, and fail the test if waitFor gives up. usable walks the whole view tree of a screen,
 * checking each control's size and position. tap sends real touch events to the root view, then
 * runs the control's own listener so the app moves on.
 */
package com.norrodor.fm

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.md.fm.feature.account.activity.LoginActivity
import com.md.fm.feature.account.fragment.MineFragment
import com.md.fm.feature.album.fragment.ListeningFragment
import com.md.fm.feature.discovery.fragment.CategoryFragment
import com.md.fm.feature.discovery.fragment.HomeFragment
import com.md.fm.feature.discovery.activity.SearchActivity
import com.norrodor.fm.TestBackend.waitFor
import com.norrodor.fm.ui.MainActivity
import com.norrodor.fm.ui.PrivacyPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The first screens on a phone of 360 x 740 dp, reached by touch from the start as a user goes: the privacy policy, the main
 * screen's tabs, the login screen and search. On each screen every control that shows has a size and lies on the screen, and
 * each touch at a control's centre reaches that control.
 */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest : BackendTest() {
    /**
     * Peeking leaves the intent queued, and reading nextStartedActivity removes it, so the next
     * call sees the following start. The activity is built from that same intent so any extras
     * reach it.
     */
    private inline fun <reified A : Activity> started(): A {
        assertTrue("${A::class.java.simpleName} not started", waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** Runs the main looper's clock on (frames lay the views out) until the view [id] shows. */
    private fun Activity.shown(id: Int): View {
        assertTrue("${resources.getResourceEntryName(id)} not shown", waitFor {
            // Each poll moves the clock on by 50 ms so that posted frames and delayed work run;
            // without it, a view shown after a delay would never become visible.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            findViewById<View>(id)?.isShown == true
        })
        return findViewById(id)
    }

    /** The main screen's page of type [page], once it shows whole. */
    private fun MainActivity.page(page: Class<out Fragment>): View {
        var shown: View? = null
        assertTrue("${page.simpleName} not shown", waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A page counts only once its left edge is at window x 0, so a pager that is still
            // sliding is rejected. For example, a page passing x 180 mid-scroll is not yet
            // returned.
            shown = supportFragmentManager.fragments.firstOrNull { page.isInstance(it) }?.view?.takeIf { it.isShown && left(it) == 0 }
            shown != null
        })
        return shown!!
    }

    private fun left(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[0]

    /**
     * Views without an id fall back to their class name, because getResourceEntryName throws for
     * NO_ID.
     */
    private fun name(view: View) = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)

    /**
     * Every control that shows has a size; one outside a scrolling list or pane lies whole on the screen. Only the pager's page
     * that shows counts: the pages beside it may stay laid out.
     */
    private fun usable(screen: Activity) {
        // Sizes are in pixels of the decor view, and the window's origin is its top left corner.
        val window = Rect(0, 0, screen.window.decorView.width, screen.window.decorView.height)
        fun check(view: View, scrolled: Boolean) {
            // A view that is not VISIBLE is skipped along with all of its children.
            if (view.visibility != View.VISIBLE) return
            val place = IntArray(2).also { view.getLocationInWindow(it) }
            val rect = Rect(place[0], place[1], place[0] + view.width, place[1] + view.height)
            // a pager's page beside the one that shows
            if (view.parent is RecyclerView && view.parent.parent is ViewPager2 && !Rect.intersects(window, rect)) return
            // Only clickable views and text fields are checked; other containers are just walked
            // through.
            if (view.hasOnClickListeners() || view is EditText) {
                assertTrue("${screen.javaClass.simpleName}: ${name(view)} is 0 px", view.width > 0 && view.height > 0)
                // contains needs all four edges inside. With a window of (0, 0, 720, 1480), a
                // control at (600, 1400, 760, 1480) fails unless a scrolling ancestor exempts it.
                assertTrue("${screen.javaClass.simpleName}: ${name(view)} at $rect is off the screen $window", scrolled || window.contains(rect))
            }
            // A pager's own RecyclerView does not count as scrolling, so controls on the page that
            // shows must still fit the screen.
            val scrolls = (view is RecyclerView && view.parent !is ViewPager2) || view is ScrollView || view is NestedScrollView ||
                view is HorizontalScrollView
            // The flag is inherited, so every control below a scroller skips the on-screen check
            // but keeps the size check.
            if (view is ViewGroup) for (i in 0 until view.childCount) check(view.getChildAt(i), scrolled || scrolls)
        }
        check(screen.window.decorView, false)
    }

    /** A finger's tap at the centre of [view]: the tap must reach that view's own click listener. */
    private fun tap(view: View) {
        // View has no public getter for its listener, so the one currently set is read from its
        // fields in order to restore it afterwards.
        val listener = ReflectionHelpers.getField<View.OnClickListener>(ReflectionHelpers.getField(view, "mListenerInfo"), "mOnClickListener")
        var reached = false
        view.setOnClickListener { reached = true }
        val place = IntArray(2).also { view.getLocationInWindow(it) }
        val x = place[0] + view.width / 2f
        val y = place[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Dispatching from the root in window coordinates makes hit-testing run through the whole
        // hierarchy, as a finger's touch would.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Lets the click, which the view posts on ACTION_UP, run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        view.setOnClickListener(listener)
        assertTrue("the tap at ${name(view)}'s centre ($x, $y) did not reach it", reached)
        // The real listener runs exactly once, after the assertion, so the screen reacts as it
        // would to the tap.
        listener.onClick(view)
    }

    @Test
    fun theFirstScreensAreUsableByTouchOnAPhone() {
        // The privacy policy screen is expected to be the first activity this start launches.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val privacy = started<PrivacyPolicyActivity>()
        usable(privacy)
        tap(privacy.shown(R.id.tv_confirm))
        // Checked again because the confirm tap changes what the privacy screen shows.
        usable(privacy)
        tap(privacy.shown(R.id.tv_trial))
        val main = started<MainActivity>()
        main.page(HomeFragment::class.java)
        usable(main)
        val tabs = main.contentBinding.bottomNavigation
        // Each pair is a child index in the bottom navigation and the page that tapping it must
        // bring up.
        for ((tab, page) in listOf(1 to ListeningFragment::class.java, 3 to CategoryFragment::class.java, 4 to MineFragment::class.java)) {
            tap(tabs.getChildAt(tab))
            main.page(page)
            usable(main)
        }
        tap(main.page(MineFragment::class.java).findViewById(R.id.personal_info))
        val login = started<LoginActivity>()
        usable(login)
        tap(login.shown(R.id.tv_email_login))
        // Waiting for et_email confirms the tap switched the login screen to its email form.
        login.shown(R.id.et_email)
        usable(login)
        // tabs still belongs to main, so this returns that activity to its first page.
        tap(tabs.getChildAt(0))
        tap(main.page(HomeFragment::class.java).findViewById(R.id.view_search_bg))
        usable(started<SearchActivity>())
    }
}
