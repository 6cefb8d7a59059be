/*
 * Runs when an activity's context becomes available and does its Hilt injection only once. A
 * variant number chooses the activity: 0 for the login activity and any other value for the
 * purchased-album activity. Each path reads and sets the activity's injected flag, then fetches
 * the generated component and casts it to the matching component interface.
 */
package com.md.fm.feature.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.album.activity.Hilt_PurchasedAlbumActivity;
import com.md.fm.feature.album.activity.PurchasedAlbumActivity;
import com.md.fm.feature.album.activity.PurchasedAlbumComponent;

public final class LoginOrPurchasedAlbumInjector implements OnContextAvailableListener {

    /**
     * 0 chooses the login path; every other value chooses the purchased-album path.
     */
    public final int variant;

    /**
     * Must be a Hilt_LoginActivity for variant 0 or a Hilt_PurchasedAlbumActivity otherwise, or
     * ClassCastException is thrown on callback.
     */
    public final BaseActivity activity;

    public LoginOrPurchasedAlbumInjector(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.variant) {
            case 0:
                Hilt_LoginActivity hilt_LoginActivity = (Hilt_LoginActivity) this.activity;
                // Setting the flag right after this check makes the callback idempotent: a second
                // call on the same activity skips fetching the component.
                if (!hilt_LoginActivity.injected) {
                    hilt_LoginActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((LoginComponent) hilt_LoginActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                Hilt_PurchasedAlbumActivity hilt_PurchasedAlbumActivity = (Hilt_PurchasedAlbumActivity) this.activity;
                if (!hilt_PurchasedAlbumActivity.injected) {
                    hilt_PurchasedAlbumActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((PurchasedAlbumComponent) hilt_PurchasedAlbumActivity.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
