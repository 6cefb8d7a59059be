/*
 * Implements ActivityCallback with an empty onActivityReady that ignores the activity it receives,
 * and holds one zero int constant.
 */
package com.md.fm.feature.account.viewmodel;

import androidx.fragment.app.FragmentActivity;

import callback.ActivityCallback;

public final class ActivityCallbackStub implements ActivityCallback {
    public static final int DEFAULT_VALUE = 0;

    @Override  // callback.ActivityCallback
    public void onActivityReady(FragmentActivity fragmentActivity) {
    }
}
