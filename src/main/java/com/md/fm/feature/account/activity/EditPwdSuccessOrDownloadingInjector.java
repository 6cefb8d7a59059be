/*
 * Runs when an activity's context becomes available and injects that activity once through its
 * Hilt generated component. A variant number set at construction picks the activity type: 0 means
 * the edit-password-success activity, and any other value means the downloading activity. Each
 * path checks and then sets the activity's injected flag, so later callbacks do no further work.
 */
package com.md.fm.feature.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.album.activity.DownloadingActivity;
import com.md.fm.feature.album.activity.DownloadingComponent;
import com.md.fm.feature.album.activity.Hilt_DownloadingActivity;

public final class EditPwdSuccessOrDownloadingInjector implements OnContextAvailableListener {

    /**
     * 0 selects the edit-password-success path; every other value selects the downloading path.
     */
    public final int variant;

    /**
     * Must be the Hilt_ activity type that matches variant, or the cast in onContextAvailable
     * throws ClassCastException.
     */
    public final BaseActivity activity;

    public EditPwdSuccessOrDownloadingInjector(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.variant) {
            case 0:
                Hilt_EditPwdSuccessActivity hilt_EditPwdSuccessActivity = (Hilt_EditPwdSuccessActivity) this.activity;
                // The flag is set before the component is fetched, so a second context callback on
                // the same activity returns at once.
                if (!hilt_EditPwdSuccessActivity.injected) {
                    hilt_EditPwdSuccessActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((EditPwdSuccessComponent) hilt_EditPwdSuccessActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                Hilt_DownloadingActivity hilt_DownloadingActivity = (Hilt_DownloadingActivity) this.activity;
                if (!hilt_DownloadingActivity.injected) {
                    hilt_DownloadingActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((DownloadingComponent) hilt_DownloadingActivity.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
