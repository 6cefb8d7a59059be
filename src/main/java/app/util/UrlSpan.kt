/*
 * A clickable text span that opens its URL through the app's web route, ignoring blank URLs and
 * the literal text null.
 */
package app.util

import android.text.style.ClickableSpan
import android.view.View
import com.md.fm.core.common.route.openWeb

class UrlSpan(val url:String):ClickableSpan() {
    override fun onClick(widget: View) {
        if (StringUtils.isBlank(url)) return

        openWeb(com.md.fm.core.common.getAppContext(), url)
        widget.cancelPendingInputEvents()
    }
}
