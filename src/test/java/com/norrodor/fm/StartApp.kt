package com.norrodor.fm

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README), not part of the test suite: starts the backend stand-in, then the app as Android would, from
 * the manifest's launcher (App, then the launcher activity), follows the screens it opens, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        // before the app starts, so that its base URL points at the backend stand-in
        @JvmStatic
        @BeforeClass
        fun backend() = println("backend stand-in on ${TestBackend.server.baseUrl}")
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.connect(app)
        // This is the launcher intent from the manifest, and the !! fails the run if no launcher
        // activity is declared.
        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            // Each screen gets up to three seconds to finish or to start another one. On timeout,
            // the next line still checks for a started screen.
            TestBackend.waitFor(3_000) { activity.isFinishing || shadowOf(app).peekNextStartedActivity() != null }
            // If no screen was started, the current one is the screen that stays, so the loop ends
            // and that screen is printed.
            intent = shadowOf(app).nextStartedActivity ?: break
            println("${type.simpleName} opened ${intent.component!!.shortClassName}")
        }
        println("screen: ${activity.javaClass.name}")
        print(activity.window.decorView, "  ")
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // A view without an id, or whose id lookup throws, prints nothing itself, but its visible
        // children still print.
        val name = if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
        if (name != null) println("$indent$name (${view.javaClass.simpleName})" + if (view is TextView) ": ${view.text}" else "")
        // Children of an unnamed view keep the parent's indent, so only named views add nesting.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), if (name != null) "$indent  " else indent)
    }
}
