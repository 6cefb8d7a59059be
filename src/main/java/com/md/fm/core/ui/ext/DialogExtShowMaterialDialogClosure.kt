/*
 * A stateless action that takes no arguments and does nothing when invoked.
 */
package com.md.fm.core.ui.ext

internal object DialogExtShowMaterialDialogClosure : () -> Unit {
    override fun invoke() {
    }
}
