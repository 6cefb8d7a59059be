/*
 * A View callback that ignores the view it receives and does nothing.
 */
package com.md.fm.core.ui.util

import android.view.View

internal object SnackbarUtilShowSnackbarClosure : (View) -> Unit {
    override fun invoke(it: View) {
    }
}
