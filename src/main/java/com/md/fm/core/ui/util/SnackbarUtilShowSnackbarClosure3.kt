/*
 * A singleton View callback with an empty body, so the click has no effect.
 */
package com.md.fm.core.ui.util

import android.view.View

internal object SnackbarUtilShowSnackbarClosure3 : (View) -> Unit {
    override fun invoke(it: View) {
    }
}
