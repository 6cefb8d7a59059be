/*
 * Wraps negativeAction as a MaterialDialog callback. The dialog argument is ignored and
 * negativeAction runs on every call.
 */
package com.md.fm.core.ui.ext

import com.afollestad.materialdialogs.MaterialDialog

internal class DialogExtShowMaterialDialogClosure6x1x2(private val negativeAction: () -> Unit) :
    (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        negativeAction()
    }
}
