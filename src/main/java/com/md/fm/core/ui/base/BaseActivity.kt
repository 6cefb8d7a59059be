/*
 * Gives activities empty defaults for every setup and toolbar hook from BaseVmActivity, so
 * subclasses override only what they need. It also fixes UI feedback: onMessage opens the shared
 * loading dialog, hideLoading closes it, and click callbacks show a snackbar.
 */
package com.md.fm.core.ui.base

import android.os.Bundle
import android.view.View
import com.md.fm.core.ui.activity.BaseVmActivity
import com.md.fm.core.ui.ext.dismissLoading
import com.md.fm.core.ui.ext.showLoading
import com.md.fm.core.ui.util.SnackbarUtil

/**
 * Activity 基类：加载中Dialog 与消息提示
 */
abstract class BaseActivity : BaseVmActivity() {
    override fun initParams(params: Bundle?) {}

    override fun initView() {}

    override fun initData() {}

    override fun initObservers() {}

    override fun onLeftIconClicked(v: View?, title: String?) {
        // The back icon goes through the back-press dispatcher, so any registered back callbacks
        // still run before the default back behaviour.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onRightIconClicked(index: Int, v: View?) {}

    override fun onTitleChanged(title: String?) {}

    final override fun onMessage(msg: String) {
        showLoading(msg)
    }

    final override fun onItemClick(userId: Int, view: View) {
        SnackbarUtil.showSnackbar(userId, view)
    }

    final override fun onTextClick(view: View, text: String) {
        SnackbarUtil.showSnackbar(view, text)
    }

    final override fun hideLoading() {
        dismissLoading()
    }

}
