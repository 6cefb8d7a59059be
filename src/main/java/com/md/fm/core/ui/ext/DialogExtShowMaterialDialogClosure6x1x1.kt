/*
 * Wraps positiveAction as a MaterialDialog callback. The dialog argument is ignored and
 * positiveAction runs on every call.
 */
package com.md.fm.core.ui.ext

import com.afollestad.materialdialogs.MaterialDialog

internal class DialogExtShowMaterialDialogClosure6x1x1(private val positiveAction: () -> Unit) :
    (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        positiveAction()
    }
}
