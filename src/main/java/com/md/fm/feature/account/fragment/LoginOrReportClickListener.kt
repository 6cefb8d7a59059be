/*
 * Handles clicks for two screens, picked by the branch number. On the email login screen the login
 * runs only once the protocol box is checked. On the album detail screen a report screen is opened
 * with an intent first handed to CaseDispatcher.
 */
package com.md.fm.feature.account.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.feature.account.R
import com.md.fm.feature.album.activity.DetailActivity
import com.md.fm.feature.album.activity.ReportAlbumActivity

class LoginOrReportClickListener(private val target: Any, private val branch: Int) : View.OnClickListener {
    override fun onClick(p1: View?) {
        when (branch) {
            0 -> {
                target as EmailLoginFragment
                // A null or false checkbox value counts as unchecked and plays the shake animation
                // on the checkbox instead of logging in.
                if (target.viewModel.checkboxChecked.value == true) target.viewModel.login()
                else target.binding.agreeProtocol.protocolCheckBox.startAnimation(AnimationUtils.loadAnimation(target.appActivity, R.anim.shake))
            }

            else -> {
                target as DetailActivity
                // The context comes from the clicked view, which must be non-null here.
                val ctx: Context = p1!!.context
                val setup = CaseDispatcher(target, 1)
                val intent = Intent(ctx, ReportAlbumActivity::class.java)
                // The dispatcher gets the intent before startActivity, so whatever it sets on it
                // is in place at launch.
                setup.invoke(intent)
                try {
                    ctx.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.message?.let { LogUtils.logError(it) }
                }
            }
        }
    }
}
