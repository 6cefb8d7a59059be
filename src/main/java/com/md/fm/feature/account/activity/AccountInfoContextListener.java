/*
 * When a context becomes available, this listener finishes setup for one of three activities,
 * chosen by type. Type 0 is the account info activity, type 1 is car mode, and any other value is
 * discovery more. Each branch checks that activity's injected flag, so repeated callbacks do the
 * work only once. It then takes generatedComponent() and casts it to that screen's interface; if
 * the component does not implement that interface, the cast throws.
 */
package com.md.fm.feature.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.album.activity.AlbumFeatureMarker;
import com.md.fm.feature.album.activity.Hilt_CarModeActivity;
import com.md.fm.feature.discovery.activity.DiscoveryMoreEntryPoint;
import com.md.fm.feature.discovery.activity.Hilt_DiscoveryMoreActivity;

public final class AccountInfoContextListener implements OnContextAvailableListener {
    /**
     * Must match the runtime class of activity, because a mismatch makes the first cast in
     * onContextAvailable throw.
     */
    public final int type;
    public final BaseActivity activity;

    public AccountInfoContextListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (type) {
            case 0:
                Hilt_AccountInfoActivity hilt_accountInfoActivity = (Hilt_AccountInfoActivity) activity;
                if (!hilt_accountInfoActivity.injected) {
                    // The flag is set before the component is read, so if the cast throws the flag
                    // stays true and later callbacks skip this branch.
                    hilt_accountInfoActivity.injected = true;
                    // nothing to inject
                    ((AccountInfoEntryPoint) hilt_accountInfoActivity.generatedComponent()).getClass();
                }
                return;
            case 1:
                Hilt_CarModeActivity hilt_carModeActivity = (Hilt_CarModeActivity) activity;
                if (!hilt_carModeActivity.injected) {
                    hilt_carModeActivity.injected = true;
                    // nothing to inject
                    ((AlbumFeatureMarker) hilt_carModeActivity.generatedComponent()).getClass();
                }
                return;
            default:
                Hilt_DiscoveryMoreActivity hilt_discoveryMoreActivity = (Hilt_DiscoveryMoreActivity) activity;
                if (!hilt_discoveryMoreActivity.injected) {
                    hilt_discoveryMoreActivity.injected = true;
                    // nothing to inject
                    ((DiscoveryMoreEntryPoint) hilt_discoveryMoreActivity.generatedComponent()).getClass();
                }
        }
    }
}
