/*
 * Added by Hilt_OpenVipActivity's constructor, this listener reacts to the open-VIP activity's
 * first available context by setting its injected flag and obtaining its generated component.
 */
package com.md.fm.feature.wallet.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OpenVipContextListener implements OnContextAvailableListener {
    public final Hilt_OpenVipActivity activity;

    public OpenVipContextListener(Hilt_OpenVipActivity hilt_OpenVipActivity) {
        this.activity = hilt_OpenVipActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_OpenVipActivity activity = this.activity;
        // Checked first so later context callbacks on the same instance skip the lookup.
        if (!activity.injected) {
            activity.injected = true;
            OpenVipEntryPoint openVipEntryPoint = (OpenVipEntryPoint) activity.generatedComponent();
            OpenVipActivity openVipActivity = (OpenVipActivity) activity;
        }
    }
}
