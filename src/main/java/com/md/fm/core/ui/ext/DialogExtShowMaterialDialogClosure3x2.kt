/*
 * Adapts a no-argument action to a MaterialDialog callback. Invoking it ignores the dialog it
 * receives and runs negativeAction.
 */
package com.md.fm.core.ui.ext

import com.afollestad.materialdialogs.MaterialDialog

internal class DialogExtShowMaterialDialogClosure3x2(private val negativeAction: () -> Unit) :
    (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        negativeAction()
    }
}
