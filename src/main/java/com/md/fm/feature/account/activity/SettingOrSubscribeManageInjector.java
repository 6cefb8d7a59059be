/*
 * Does an activity's Hilt injection once, when its context becomes available. A variant number
 * picks the activity: 0 is the settings activity, whose component is cast to SearchMarker. Any
 * other value is the subscription-management activity, whose component is cast to
 * SubscribeManageComponent. Each activity's injected flag is checked and then set, so the work
 * runs once per activity.
 */
package com.md.fm.feature.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.album.activity.Hilt_SubscribeManageActivity;
import com.md.fm.feature.album.activity.SubscribeManageActivity;
import com.md.fm.feature.album.activity.SubscribeManageComponent;

public final class SettingOrSubscribeManageInjector implements OnContextAvailableListener {

    /**
     * 0 selects the settings path; every other value selects the subscription-management path.
     */
    public final int variant;

    /**
     * Must be the Hilt_ type matching variant, or the cast in onContextAvailable throws
     * ClassCastException.
     */
    public final BaseActivity activity;

    public SettingOrSubscribeManageInjector(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.variant) {
            case 0:
                Hilt_SettingActivity hilt_SettingActivity = (Hilt_SettingActivity) this.activity;
                // The flag goes to true before the component is fetched, so repeated context
                // callbacks return right away.
                if (!hilt_SettingActivity.injected) {
                    hilt_SettingActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((SearchMarker) hilt_SettingActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                Hilt_SubscribeManageActivity hilt_SubscribeManageActivity = (Hilt_SubscribeManageActivity) this.activity;
                if (!hilt_SubscribeManageActivity.injected) {
                    hilt_SubscribeManageActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((SubscribeManageComponent) hilt_SubscribeManageActivity.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
