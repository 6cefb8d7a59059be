/*
 * Opens the account info screen from the context of the given view.
 */
package com.md.fm.feature.account.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.feature.account.activity.AccountInfoActivity

/**
 * 打开账号信息
 */
class OpenAccountInfoAction(val view: View) : Function0<Any?> {
    override fun invoke(): Any? {
        val context = view.context
        try {
            Intent(context, AccountInfoActivity::class.java).run {
                context.startActivity(this)
            }
        } catch (e: ActivityNotFoundException) {
            // A missing activity is logged instead of crashing; an exception without a message is
            // silently dropped.
            e.message?.run(LogUtils::logError)
        }
        return Unit
    }
}
