/*
 * When the callback receives true, it opens the password-change success screen and then finishes
 * the edit screen. If no activity handles the intent, the message is logged and the edit screen
 * still finishes; false does nothing.
 */
package com.md.fm.feature.account.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import com.md.fm.core.common.ext.LogUtils

class EditPwdSuccessCallback(
    private val activity : EditPwdActivity
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            val intent = Intent(activity, EditPwdSuccessActivity::class.java)
            try {
                activity.startActivity(intent)
            } catch (e : ActivityNotFoundException) {
                e.message?.let { LogUtils.b(it) }
            }
            activity.finish()
        }
    }
}
