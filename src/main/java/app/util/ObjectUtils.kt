package app.util

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

object ObjectUtils {

    /**
     * Makes the links of an agreement text clickable: each URLSpan becomes a [UrlSpan] (underlined) or a
     * [NoUnderlineUrlSpan], which open the address in the app's web page.
     */
    fun setupLinks(textView: TextView, underline: Boolean) {
        // Works on a SpannableString copy so spans can be swapped; the result is set back on the
        // view at the end.
        val text = SpannableString(textView.text)
        for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            // The old span is removed before the new one is set over the same range, so each link
            // ends up with one span.
            text.removeSpan(span)
            val link = if (underline) UrlSpan(span.url) else NoUnderlineUrlSpan(span.url)
            text.setSpan(link, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        // Without LinkMovementMethod the links are drawn but taps never reach their spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
