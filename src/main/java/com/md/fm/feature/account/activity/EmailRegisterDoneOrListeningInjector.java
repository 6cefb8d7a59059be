/*
 * Performs one-time Hilt setup when an activity's context becomes available. A variant number
 * picks the activity: 0 is the email-register-done activity, and any other value is the listening
 * activity. In both cases the activity's injected flag stops the work from running again, and the
 * generated component is fetched and cast to the matching component interface.
 */
package com.md.fm.feature.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.album.activity.Hilt_ListeningActivity;
import com.md.fm.feature.album.activity.ListeningActivity;
import com.md.fm.feature.album.activity.ListeningComponent;

public final class EmailRegisterDoneOrListeningInjector implements OnContextAvailableListener {

    /**
     * 0 means email-register-done; any other value means listening.
     */
    public final int variant;

    /**
     * Must match variant: a Hilt_EmailRegisterDoneActivity for 0 and a Hilt_ListeningActivity
     * otherwise, or the cast throws ClassCastException.
     */
    public final BaseActivity activity;

    public EmailRegisterDoneOrListeningInjector(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.variant) {
            case 0:
                Hilt_EmailRegisterDoneActivity hilt_EmailRegisterDoneActivity = (Hilt_EmailRegisterDoneActivity) this.activity;
                // Only the first callback gets past this check, because the flag is set to true
                // right after it; every later call returns with no effect.
                if (!hilt_EmailRegisterDoneActivity.injected) {
                    hilt_EmailRegisterDoneActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((EmailRegisterDoneComponent) hilt_EmailRegisterDoneActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                Hilt_ListeningActivity hilt_ListeningActivity = (Hilt_ListeningActivity) this.activity;
                if (!hilt_ListeningActivity.injected) {
                    hilt_ListeningActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((ListeningComponent) hilt_ListeningActivity.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
