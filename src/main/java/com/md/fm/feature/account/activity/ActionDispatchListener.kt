/*
 * Runs one of three click actions chosen by kind: 0 shows the sign-out sheet, 1 signs out through
 * that dialog's view model, and any other value finishes the report-comment screen.
 */
package com.md.fm.feature.account.activity

import android.view.View
import com.md.fm.feature.account.dialog.SignOutDialog
import com.md.fm.feature.album.activity.ReportCommentActivity

/**
 * target must be the type that kind expects, or the cast throws on click.
 */
class ActionDispatchListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> { val a = target as AccountInfoActivity; SignOutDialog().showSheet(a.supportFragmentManager) }
            1 -> (target as SignOutDialog).accountInfoViewModel.signOut()
            // initialises the view model before leaving the screen
            else -> { val a = target as ReportCommentActivity; a.viewModel; a.finish() }
        }
    }
}
