/*
 * A singleton action that takes nothing and does nothing when invoked.
 */
package com.md.fm.core.ui.ext

internal object DialogExtShowMaterialDialogClosure5 : () -> Unit {
    override fun invoke() {
    }
}
