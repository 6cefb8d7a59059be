/*
 * A MaterialDialog callback that ignores the dialog, serving as a no-op handler.
 */
package com.md.fm.core.ui.ext

import com.afollestad.materialdialogs.MaterialDialog

class MaterialDialogErrorHandler : Function1<MaterialDialog, Unit> {
    // 默认不做任何处理
    override fun invoke(dialog: MaterialDialog) {
    }

}
