/*
 * Runs once per coupons activity when its context first becomes available: Hilt_CouponsActivity
 * registers it in its constructor, and onContextAvailable marks the activity injected and then
 * requests its generated component.
 */
package com.md.fm.feature.wallet.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CouponsContextListener implements OnContextAvailableListener {
    public final Hilt_CouponsActivity activity;

    public CouponsContextListener(Hilt_CouponsActivity hilt_CouponsActivity) {
        this.activity = hilt_CouponsActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_CouponsActivity activity = this.activity;
        // A repeat callback sees the flag already true and returns at once.
        if (!activity.injected) {
            activity.injected = true;
            CouponsEntryPoint couponsEntryPoint = (CouponsEntryPoint) activity.generatedComponent();
            CouponsActivity couponsActivity = (CouponsActivity) activity;
        }
    }
}
