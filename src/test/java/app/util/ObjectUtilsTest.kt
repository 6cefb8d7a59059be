/*
 * Runs ObjectUtils.setupLinks in Robolectric on agreement HTML, then checks that each link span
 * was swapped and the TextView made clickable.
 */
package app.util

import android.app.Application
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The agreement text of the e-mail login: its links open in the app and keep their text without underline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObjectUtilsTest {

    @Test
    fun agreementLinksBecomeAppLinksWithoutUnderline() {
        val view = TextView(RuntimeEnvironment.getApplication())
        // FROM_HTML_MODE_LEGACY turns the anchor into a single URLSpan over the words "privacy
        // policy".
        view.text = HtmlCompat.fromHtml(
            "I agree to the <a href=\"http://127.0.0.1/privacy\">privacy policy</a>", HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        ObjectUtils.setupLinks(view, false)

        val text = view.text as Spanned
        // Exactly one NoUnderlineUrlSpan must remain, with the anchor's URL and its exact text
        // range.
        val links = text.getSpans(0, text.length, NoUnderlineUrlSpan::class.java)
        assertEquals(1, links.size)
        assertEquals("http://127.0.0.1/privacy", links[0].url)
        assertEquals("privacy policy", text.substring(text.getSpanStart(links[0]), text.getSpanEnd(links[0])))
        // getSpans also returns subclasses, so a count of zero shows that the old URLSpan is gone
        // and that NoUnderlineUrlSpan is not a URLSpan.
        assertEquals(0, text.getSpans(0, text.length, android.text.style.URLSpan::class.java).size)
        // Without LinkMovementMethod, the TextView would not deliver clicks to the spans.
        assertTrue(view.movementMethod is LinkMovementMethod)
    }
}
