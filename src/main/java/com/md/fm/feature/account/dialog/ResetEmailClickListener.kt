/*
 * A click listener whose behaviour depends on kind. Kind 0 opens ResetPwdEmailActivity from a
 * SelectResetDialog. Any other kind sets a CarModeActivity progress bar to 35 percent and moves
 * its play-time label over that point. The owner is cast inside each branch, so it must be the
 * type its kind expects.
 */
package com.md.fm.feature.account.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.feature.account.activity.ResetPwdEmailActivity
import com.md.fm.feature.album.activity.CarModeActivity

class ResetEmailClickListener(val owner: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = owner as SelectResetDialog
                // When the dialog has no context, nothing is launched and the dialog stays open.
                dialog.context?.let {
                    val startActivity = Intent(it, ResetPwdEmailActivity::class.java)
                    try {
                        it.startActivity(startActivity)
                    } catch (e: ActivityNotFoundException) {
                        e.message?.let { message -> LogUtils.logError(message) }
                    }
                    // The dialog closes even if the launch failed and was only logged.
                    dialog.dismiss()
                }
            }

            else -> {
                val activity = owner as CarModeActivity
                val percent = 0.35f
                // 0.35 becomes the integer 35, and false applies it without animation.
                activity.progressIndicator.setProgressCompat((percent * 100).toInt(), false)
                val progressBarWidth = activity.progressIndicator.width
                // This centres the label on the progress point. For example, a 400px bar and a
                // 60px label give 400 * 0.35 - 30 = 110px.
                val targetX = progressBarWidth * percent - activity.tvPlayTime.width / 2.0f
                activity.tvPlayTime.translationX = targetX
            }
        }
    }
}
