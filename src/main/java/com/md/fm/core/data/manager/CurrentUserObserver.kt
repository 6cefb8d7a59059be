/*
 * Copies each emitted user row into UserManager.currentUser and keeps the AppEvents login flag in
 * step: it turns true when a user appears and false when the user goes away.
 */
package com.md.fm.core.data.manager

import androidx.lifecycle.Observer
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.data.viewmodel.AppEvents
import app.util.StringUtils

/**
 * 当前用户数据变更的观察者，监听用户数据变化并处理相关事件通知
 */
class CurrentUserObserver : Observer<UserEntity?> {
    // 用户数据发生变化时被调用
    override fun onChanged(userEntity: UserEntity?) {
        // 记录用户数据变化的日志
        LogUtils.log("user data changed: ${StringUtils.toJson(userEntity)}")
        // 更新当前用户缓存
        UserManager.currentUser = userEntity
        // 获取当前登录状态
        val loginState = AppEvents.getInstance().loginState.value == true
        // 若原登录状态为未登录，且当前用户不为空，则更新登录状态为已登录
        if (!loginState && UserManager.currentUser != null) {
            // The flag is written only when the state really changes, so repeated emissions of the
            // same user do not notify loginState observers again.
            AppEvents.getInstance().loginState.value = true
        } else if (loginState && UserManager.currentUser == null) {
            // 若原登录状态为已登录，且当前用户为空，则更新登录状态为未登录
            AppEvents.getInstance().loginState.value = false
        }
    }
}
