/*
 * Reloads the given activity's data by calling its initData when invoked.
 */
package com.md.fm.core.player.media

import com.md.fm.core.ui.activity.BaseVmActivity

/** 网络错误视图"重新加载"：重新取页面数据 */
class ActivityCallback(val activity: BaseVmActivity) : () -> Unit {
    override fun invoke() {
        activity.initData()
    }
}
