/*
 * Registered by the Hilt_WalletActivity constructor; when the wallet activity first gets a
 * context, it sets the activity's injected flag and asks for its generated component.
 */
package com.md.fm.feature.wallet.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WalletContextListener implements OnContextAvailableListener {
    public final Hilt_WalletActivity activity;

    public WalletContextListener(Hilt_WalletActivity hilt_WalletActivity) {
        this.activity = hilt_WalletActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_WalletActivity activity = this.activity;
        // Once injected is true, further callbacks return without touching the component.
        if (!activity.injected) {
            activity.injected = true;
            WalletEntryPoint walletEntryPoint = (WalletEntryPoint) activity.generatedComponent();
            WalletActivity walletActivity = (WalletActivity) activity;
        }
    }
}
