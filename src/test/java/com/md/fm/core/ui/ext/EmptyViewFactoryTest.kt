/*
 * Builds empty-state views with EmptyViewFactory in a Robolectric application and checks which
 * texts they show. A title and a description put the title in tv_title and show tv_content with
 * the description. A title alone leaves tv_content gone.
 */
package com.md.fm.core.ui.ext

import android.app.Application
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.md.fm.core.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The empty view shows the given title and shows its description only when one is given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmptyViewFactoryTest {

    @Test
    fun showsTitleAndOnlyAGivenDescription() {
        // The application context is enough to build the view; no activity is started.
        val context = RuntimeEnvironment.getApplication()

        val withContent = EmptyViewFactory.create(context, R.string.download_empty_title, R.string.download_empty_content)
        // The factory takes string resource ids, so the expected texts are resolved through the
        // same context.
        assertEquals(context.getString(R.string.download_empty_title), withContent.findViewById<TextView>(R.id.tv_title).text)
        val content = withContent.findViewById<TextView>(R.id.tv_content)
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(context.getString(R.string.download_empty_content), content.text)

        // Only the named textRes argument is passed, so the description falls back to its default.
        // tv_content must then be GONE, not just empty.
        val titleOnly = EmptyViewFactory.create(context, textRes = R.string.no_coupons)
        assertEquals(context.getString(R.string.no_coupons), titleOnly.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(View.GONE, titleOnly.findViewById<View>(R.id.tv_content).visibility)
    }
}
