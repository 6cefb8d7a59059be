/*
 * When invoked, starts the security settings screen from the settings activity. If no activity
 * handles the intent, the message is logged and the settings screen stays open.
 */
package com.md.fm.feature.account.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import com.md.fm.core.common.ext.LogUtils

class SettingSecurityLauncher(
    private val activity : SettingActivity
) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(activity, SecuritySettingActivity::class.java)
        try {
            activity.startActivity(intent)
        } catch (e : ActivityNotFoundException) {
            e.message?.let { LogUtils.b(it) }
        }
    }
}
