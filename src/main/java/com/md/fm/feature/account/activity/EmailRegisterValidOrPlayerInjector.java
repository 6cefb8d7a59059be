/*
 * Runs once an activity's context becomes available and finishes its Hilt setup a single time. A
 * variant number picks the activity: 0 is the email-register-valid activity, whose component is
 * only cast to BlockListMarker. Any other value is the player activity, whose component receives
 * the activity through onPlayerReady. An injected flag on each activity stops repeat runs.
 */
package com.md.fm.feature.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.album.activity.Hilt_PlayerActivity;
import com.md.fm.feature.album.activity.PlayerActivity;
import com.md.fm.feature.album.activity.PlayerCallback;

public final class EmailRegisterValidOrPlayerInjector implements OnContextAvailableListener {

    /**
     * 0 selects the email-register-valid path; any other value selects the player path.
     */
    public final int variant;

    /**
     * Must be the Hilt_ type matching variant; the player path also casts it to PlayerActivity.
     */
    public final BaseActivity activity;

    public EmailRegisterValidOrPlayerInjector(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.variant) {
            case 0:
                Hilt_EmailRegisterValidActivity hilt_EmailRegisterValidActivity = (Hilt_EmailRegisterValidActivity) this.activity;
                if (!hilt_EmailRegisterValidActivity.injected) {
                    hilt_EmailRegisterValidActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((BlockListMarker) hilt_EmailRegisterValidActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                Hilt_PlayerActivity hilt_PlayerActivity = (Hilt_PlayerActivity) this.activity;
                if (!hilt_PlayerActivity.injected) {
                    // The flag is set first, then onPlayerReady gets the activity itself, so this
                    // call happens at most once per activity.
                    hilt_PlayerActivity.injected = true;
                    ((PlayerCallback) hilt_PlayerActivity.generatedComponent()).onPlayerReady((PlayerActivity) hilt_PlayerActivity);
                    return;
                }
                return;
        }
    }
}
