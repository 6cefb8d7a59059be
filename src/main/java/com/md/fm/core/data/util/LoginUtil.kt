/*
 * Gates an action behind login. A signed-in user gets the action at once; otherwise the login
 * screen opens and the action waits in one shared top-level slot until a login-succeeded event
 * arrives or the owner is destroyed.
 */
package com.md.fm.core.data.util

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.viewmodel.AppEvents
import com.md.fm.core.common.route.openLogin

/**
 * 用于统一登录校验
 * @receiver Context
 * @param owner LifecycleOwner?
 * @param onLoggedIn Function0<Unit>
 */
fun Context.requireLogin(
    owner: LifecycleOwner?, onLoggedIn: () -> Unit
) {
    if (UserManager.isNotLoggedIn()) {
        if (owner != null) {
            // Only one pending callback is held, so a second call replaces the first. With a null
            // owner nothing is stored, and the action is dropped after login.
            loginCallback = onLoggedIn
            val observer = LoginStateObserver()
            AppEvents.loginSucceed().observe(owner, observer)
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        loginCallback = null
                    }
                }
            })
        }
        openLogin(this, null)
    } else {
        onLoggedIn()
    }
}

/**登录成功后待执行的回调，页面销毁时清空*/
var loginCallback: (() -> Unit)? = null
