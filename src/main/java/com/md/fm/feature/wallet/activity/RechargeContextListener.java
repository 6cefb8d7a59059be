/*
 * Registered by Hilt_RechargeActivity's constructor, this listener performs member injection for
 * the recharge screen on its first available context.
 */
package com.md.fm.feature.wallet.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RechargeContextListener implements OnContextAvailableListener {
    public final Hilt_RechargeActivity activity;

    public RechargeContextListener(Hilt_RechargeActivity hilt_RechargeActivity) {
        this.activity = hilt_RechargeActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_RechargeActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before inject runs; the component is cast to RechargeEntryPoint and
            // handed the activity cast to RechargeActivity.
            activity.injected = true;
            ((RechargeEntryPoint) activity.generatedComponent()).inject((RechargeActivity) activity);
        }
    }
}
