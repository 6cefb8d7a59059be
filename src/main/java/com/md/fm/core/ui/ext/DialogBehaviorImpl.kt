/*
 * Supplies a custom MaterialDialog behavior. It inflates the library's base layout, applies the
 * app's alert theme and reuses ModalDialog's window sizing. It paints a solid background rounded
 * by the given radius. After show it moves focus to a visible button, preferring the negative one.
 * The pre-show hook does nothing, and the dismiss hook declines to handle dismissal.
 */
package com.md.fm.core.ui.ext

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.internal.main.DialogLayout
import androidx.core.view.isVisible
import com.md.fm.core.ui.R.style

object DialogBehaviorImpl : DialogBehavior {
    override fun onPreShow(dialog: MaterialDialog) {
    }

    override fun createView(
        creatingContext: Context,
        dialogWindow: Window,
        layoutInflater: LayoutInflater,
        dialog: MaterialDialog,
    ): ViewGroup {
        // The layout is inflated with no parent, so no parent layout params apply. The cast, and
        // the one in getDialogLayout, need the layout's root to be a DialogLayout.
        return layoutInflater.inflate(R.layout.md_dialog_base, null, false) as ViewGroup
    }

    override fun getThemeRes(windowFullscreen: Boolean): Int {
        return style.AlertDialogTheme
    }

    override fun setWindowConstraints(
        context: Context,
        window: Window,
        view: DialogLayout,
        maxWidth: Int?,
    ) {
        // Delegating keeps window width and the maxWidth limit the same as a stock modal dialog.
        ModalDialog.setWindowConstraints(context, window, view, maxWidth)
    }

    override fun setBackgroundColor(
        view: DialogLayout,
        color: Int,
        radius: Float,
    ) {
        // 只有上方两个角为圆角
        view.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        // A fresh drawable is built on each call, filled with the given color and rounded by
        // radius, and then replaces the view's background.
        val background = GradientDrawable()
        background.cornerRadius = radius
        background.setColor(color)
        view.background = background
    }

    override fun getDialogLayout(root: ViewGroup): DialogLayout {
        return root as DialogLayout
    }

    override fun onPostShow(dialog: MaterialDialog) {
        // 优先让可见的取消按钮获取焦点，否则让确定按钮获取焦点
        val button = dialog.getActionButton(WhichButton.NEGATIVE)
        if (button.isVisible) {
            // post queues the focus request on the view's message queue, so it runs after the
            // current show pass rather than during it.
            button.post { button.requestFocus() }
            return
        }
        val button1 = dialog.getActionButton(WhichButton.POSITIVE)
        if (button1.isVisible) {
            button1.post { button1.requestFocus() }
        }
    }

    override fun onDismiss(): Boolean {
        // Returning false leaves dismissal to MaterialDialog's default handling.
        return false
    }
}
