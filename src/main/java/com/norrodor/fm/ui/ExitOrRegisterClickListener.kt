/*
 * The mode decides how target is cast. Mode 0 expects a PrivacyPolicyActivity and leaves it for
 * the main screen. Every other mode expects an EmailLoginFragment and launches the registration
 * check from that fragment's mActivity.
 */
package com.norrodor.fm.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.md.fm.feature.account.activity.EmailRegisterValidActivity
import com.md.fm.feature.account.fragment.EmailLoginFragment
import com.md.fm.core.common.route.openMain
import com.md.fm.core.common.ext.LogUtils

/**
 * 按 mode 分发的点击事件：0 进入主页并关闭隐私政策页，其余从邮箱登录页打开邮箱注册验证页。
 */
class ExitOrRegisterClickListener(@JvmField val target: Any, @JvmField val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                (target as PrivacyPolicyActivity).run {
                    openMain(this)
                    finish()
                }
            }

            else -> {
                val activity = (target as EmailLoginFragment).mActivity
                val intent = Intent(activity, EmailRegisterValidActivity::class.java)
                // A missing activity component is caught and logged instead of crashing the click;
                // if the exception has a null message, nothing is logged.
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.message?.let { msg -> LogUtils.logError(msg) }
                }
            }
        }
    }
}
