package com.md.fm.feature.account.ext

import android.text.TextUtils
import android.widget.TextView

/** True when the string holds at least one character. */
fun String?.hasContent(): Boolean = !isNullOrEmpty()

/** [on] cuts the text to one line ending in an ellipsis; off shows it whole. */
fun TextView.elide(on: Boolean) {
    ellipsize = if (on) TextUtils.TruncateAt.END else null
    // Int.MAX_VALUE lifts the line limit when eliding is off.
    maxLines = if (on) 1 else Int.MAX_VALUE
}
