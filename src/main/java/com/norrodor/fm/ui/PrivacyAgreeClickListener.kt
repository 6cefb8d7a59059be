/*
 * Runs when the user agrees to the privacy policy. The consent result is reported to UMConfigure
 * first, then initialization starts on a new thread without being awaited, and finally the view
 * model saves the agreement and the init data and records the event.
 */
package com.norrodor.fm.ui

import android.view.View
import com.umeng.commonsdk.UMConfigure
import com.md.fm.core.common.getAppContext
import com.norrodor.fm.BackgroundInitTask
import kotlin.concurrent.thread

/**
 * 同意隐私政策：提交友盟授权结果，在后台线程执行初始化任务，并保存同意状态与初始化数据。
 */
class PrivacyAgreeClickListener(@JvmField val activity: PrivacyPolicyActivity) : View.OnClickListener {
    override fun onClick(it: View?) {
        UMConfigure.submitPolicyGrantResult(getAppContext(), true)
        thread(block = BackgroundInitTask())
        val vm = activity.viewModel
        vm.saveAgreePolicyState()
        vm.saveInitData()
        vm.trackPrivacyAgree()
    }
}
