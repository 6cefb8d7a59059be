/*
 * Checks StateViewHelper.updateNetworkErrorView on a FrameLayout that holds one content view.
 * Showing the error view twice still adds only one, and the content is hidden. The reload button
 * runs the retry callback once, removes the error view and shows the content again.
 */
package com.md.fm.core.ui.util

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.md.fm.core.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The network-error view replaces the content while shown; "reload" removes it, restores the content and retries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateViewHelperTest {

    @Test
    fun reloadRemovesTheErrorViewAndRetries() {
        val context = RuntimeEnvironment.getApplication()
        val container = FrameLayout(context)
        val content = View(context).also { container.addView(it) }
        // Counts the retry callbacks; the pressed button must call exactly one of the two passed
        // below.
        var retries = 0

        StateViewHelper.updateNetworkErrorView(container, false, true) { retries++ }
        // A second call while the error view is up must not add another: two children means the
        // content plus one error view.
        StateViewHelper.updateNetworkErrorView(container, false, true) { retries++ }
        assertEquals(2, container.childCount)
        assertEquals(View.GONE, content.visibility)

        // The button is looked up through the container, so it belongs to the error view that the
        // helper added.
        container.findViewById<View>(R.id.btn_reload).performClick()
        assertEquals(1, retries)
        // Only the content view is left, and no reload button can be found any more.
        assertEquals(1, container.childCount)
        assertNull(container.findViewById(R.id.btn_reload))
        assertEquals(View.VISIBLE, content.visibility)
    }
}
