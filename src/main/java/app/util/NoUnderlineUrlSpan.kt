package app.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.md.fm.core.common.route.openWeb

class NoUnderlineUrlSpan(val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (StringUtils.isBlank(url)) return

        openWeb(com.md.fm.core.common.getAppContext(), url)
        widget.cancelPendingInputEvents()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Paint is left untouched, so the link has no underline or link color
    }
}
