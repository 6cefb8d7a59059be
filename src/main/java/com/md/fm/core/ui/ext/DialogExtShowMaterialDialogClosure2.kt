/*
 * A shared no-argument action whose invoke body is empty, so calling it has no effect.
 */
package com.md.fm.core.ui.ext

internal object DialogExtShowMaterialDialogClosure2 : () -> Unit {
    override fun invoke() {
    }
}
