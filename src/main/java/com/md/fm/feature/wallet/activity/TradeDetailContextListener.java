/*
 * Context-available listener for the trade-detail screen, added by the Hilt_TradeDetailActivity
 * constructor; the first time a context arrives it sets injected and fetches the activity's
 * generated component.
 */
package com.md.fm.feature.wallet.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TradeDetailContextListener implements OnContextAvailableListener {
    public final Hilt_TradeDetailActivity activity;

    public TradeDetailContextListener(Hilt_TradeDetailActivity hilt_TradeDetailActivity) {
        this.activity = hilt_TradeDetailActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_TradeDetailActivity activity = this.activity;
        // Guards against a second callback; the flag flips first, so re-entry skips the component
        // lookup.
        if (!activity.injected) {
            activity.injected = true;
            TradeDetailEntryPoint tradeDetailEntryPoint = (TradeDetailEntryPoint) activity.generatedComponent();
            TradeDetailActivity tradeDetailActivity = (TradeDetailActivity) activity;
        }
    }
}
