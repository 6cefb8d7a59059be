/*
 * Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common), whose SDK reports to Umeng's servers, which cannot be reached
 * here. It keeps what the app tells it (the privacy-policy grant, the init arguments) and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static volatile boolean policyGranted;
    public static volatile String appKey;
    public static volatile String channel;

    private UMConfigure() {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
    }
}
