package com.md.fm.core.ui.util

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/** Short messages the base screens show on their content view. */
object SnackbarUtil {
    @JvmStatic
    fun showSnackbar(view: View, text: String) {
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showSnackbar(@StringRes resId: Int, view: View) {
        showSnackbar(view, view.resources.getString(resId))
    }
}
