/*
 * Builds and shows a modal confirmation dialog for an activity, with a title, a message and a
 * positive button that runs its callback. A negative button is added only when its text is
 * non-empty. Both button colours are set after the dialog is built and before show, and the dialog
 * is bound to the activity's lifecycle.
 */
package com.md.fm.core.ui.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.md.fm.core.ui.R.color

fun AppCompatActivity.showConfirmDialog(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit,
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    val dialog = MaterialDialog(this, ModalDialog).apply {
        cancelable(true)
        // Binding to the activity lets the library dismiss the dialog when the activity is
        // destroyed.
        lifecycleOwner(this@showConfirmDialog)
        title(text = title) // 设置对话框的标题
        message(text = message) // 设置对话框的消息内容
        positiveButton(text = positiveButtonText) {
            positiveAction()
        }
        // With the default empty negativeButtonText, no negative button exists, so negativeAction
        // can never be called.
        if(negativeButtonText.isNotEmpty()){
            negativeButton(text = negativeButtonText) {
                negativeAction()
            }
        }
    }
    dialog.getActionButton(WhichButton.POSITIVE).also { it.updateTextColor(ContextCompat.getColor(this@showConfirmDialog, color.color_ff8ba9)) }
    dialog.getActionButton(WhichButton.NEGATIVE).also { it.updateTextColor(ContextCompat.getColor(this@showConfirmDialog, color.color_bbbbbb)) }
    dialog.show()
}
