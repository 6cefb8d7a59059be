/*
 * A click listener that starts DownloadManageActivity from the clicked view's context.
 */
package com.md.fm.feature.album.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.feature.album.activity.DownloadManageActivity

/**
 * 下载管理点击回调。
 * 点击后打开[DownloadManageActivity]。
 */
class OpenDownloadManagerClickListener : View.OnClickListener {

    /**
     * Any view works here, since only its context is used.
     */
    override fun onClick(v: View) {
        // 获取当前上下文，用于启动Activity
        val context = v.context
        // 创建跳转到下载管理Activity的Intent
        val intent = Intent(context, DownloadManageActivity::class.java)

        // Only ActivityNotFoundException is caught, and its message is logged only when non-null;
        // any other exception propagates.
        try {
            // 尝试启动下载管理Activity
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 捕获找不到Activity的异常
            e.message?.let {
                LogUtils.error(it)
            }
        }
    }
}
