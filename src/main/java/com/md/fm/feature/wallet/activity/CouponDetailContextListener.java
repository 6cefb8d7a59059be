/*
 * Listener that Hilt_CouponDetailActivity's constructor registers; on the activity's first
 * available context it marks the activity injected and requests its generated component, which
 * builds the component manager.
 */
package com.md.fm.feature.wallet.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CouponDetailContextListener implements OnContextAvailableListener {
    public final Hilt_CouponDetailActivity activity;

    public CouponDetailContextListener(Hilt_CouponDetailActivity hilt_CouponDetailActivity) {
        this.activity = hilt_CouponDetailActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_CouponDetailActivity activity = this.activity;
        // Setting the flag before the component call makes any later callback on the same activity
        // do nothing.
        if (!activity.injected) {
            activity.injected = true;
            CouponDetailEntryPoint couponDetailEntryPoint = (CouponDetailEntryPoint) activity.generatedComponent();
            CouponDetailActivity couponDetailActivity = (CouponDetailActivity) activity;
        }
    }
}
