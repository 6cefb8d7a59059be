/*
 * Keeps one shared loading dialog in a top-level variable and shows it from a fragment or an
 * activity. The dialog is rebuilt only when none exists or it was built for a different window
 * context. It uses DialogBehaviorImpl with a progress layout. It is shown only while the host
 * activity is neither finishing nor destroyed. dismissLoading closes the dialog and clears the
 * reference, so the next show builds a new one.
 */
package com.md.fm.core.ui.ext

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.md.fm.core.ui.R

// 封装为扩展函数
@SuppressLint("StaticFieldLeak")
var loadingDialog: MaterialDialog? = null

/**
 * If the fragment is not attached to an activity, nothing is built or shown.
 */
fun Fragment.showLoading(message: String) {
    activity?.let {
        // For example, a dialog built for activity A is reused on later calls from A, but a call
        // from activity B replaces it with a new one.
        if (loadingDialog == null || loadingDialog?.windowContext != it) {
            loadingDialog = MaterialDialog(it, DialogBehaviorImpl).apply {
                cancelable(true) // 设置对话框是否可取消
                cancelOnTouchOutside(false) // 设置点击对话框外部是否取消对话框
                cornerRadius(20f)
                // The width is capped at 180 dp, converted to pixels with the system density.
                maxWidth(literal = 180.dpToPx())
                customView(R.layout.dialog_progress_loading)
                // Here the fragment is the lifecycle owner, while the activity is only the window
                // context.
                lifecycleOwner(this@showLoading)
                view.setBackgroundColor(Color.TRANSPARENT)
            }
            // 提示文字只在首次创建对话框时设置
            loadingDialog?.getCustomView()?.findViewById<TextView>(R.id.loading_tips)?.text = message
        }
        // 需判断Activity 状态
        if (!it.isFinishing && !it.isDestroyed) {
            loadingDialog?.show()
        }
    }
}

/**
 * Works like the fragment version, but this activity is both the window context and the lifecycle
 * owner.
 */
fun FragmentActivity.showLoading(message: String) {
    if (loadingDialog == null || loadingDialog?.windowContext != this) {
        loadingDialog = MaterialDialog(this, DialogBehaviorImpl).apply {
            cancelable(true)
            cancelOnTouchOutside(false)
            cornerRadius(20f)
            maxWidth(literal = 180.dpToPx())
            customView(R.layout.dialog_progress_loading)
            lifecycleOwner(this@showLoading)
            view.setBackgroundColor(Color.TRANSPARENT)
        }
        loadingDialog?.getCustomView()?.findViewById<TextView>(R.id.loading_tips)?.text = message
    }
    if (!isFinishing && !isDestroyed) {
        loadingDialog?.show()
    }
}

fun dismissLoading() {
    loadingDialog?.dismiss()
    // Clearing the reference makes the next showLoading build a new dialog, so the new message is
    // applied.
    loadingDialog = null
}

/** The loading dialog under the name the merged callbacks use (`LoadingDialog.loadingDialog`, `LoadingDialog.showLoading`). */
object LoadingDialog {
    /**
     * The getter and setter both go to the top-level variable, so both names always refer to the
     * same dialog.
     */
    var loadingDialog: MaterialDialog?
        get() = com.md.fm.core.ui.ext.loadingDialog
        set(value) {
            com.md.fm.core.ui.ext.loadingDialog = value
        }

    fun showLoading(fragment: Fragment, message: String) = fragment.showLoading(message)
}
