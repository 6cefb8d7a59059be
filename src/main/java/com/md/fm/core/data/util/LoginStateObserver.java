/*
 * Runs a stored login callback once the observed login state becomes true, then drops it so it
 * cannot run again. A false value changes nothing and leaves any stored callback waiting for a
 * later true.
 */
package com.md.fm.core.data.util;

import androidx.lifecycle.Observer;

import com.md.fm.core.common.ext.LogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginStateObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        boolean booleanValue = (Boolean) obj;
        LogUtils.log("login state : " + booleanValue);
        if (booleanValue) {
            Function0<Unit> pendingLoginAction = LoginUtilKt.getLoginCallback();
            if (pendingLoginAction != null) {
                // The callback runs before it is cleared, so a new callback stored during this
                // call is also cleared by the next line.
                pendingLoginAction.invoke();
            }
            // Clearing even when nothing was stored keeps each queued action to a single run per
            // login.
            LoginUtilKt.setLoginCallback(null);
        }
    }
}
