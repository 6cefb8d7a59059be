/*
 * A singleton no-argument action that returns without doing anything when invoked.
 */
package com.md.fm.core.ui.ext

internal object DialogExtShowMaterialDialogClosure4 : () -> Unit {
    override fun invoke() {
    }
}
