/*
 * Runs when an activity's context becomes available and injects the activity once through Hilt. A
 * variant number selects the activity type: 0 is the reset-password-by-phone activity and any
 * other value is the report-album activity. Each path tests and sets the activity's injected flag,
 * then fetches the generated component and casts it, to ResetPwdPhoneComponent or to PlayerMarker.
 */
package com.md.fm.feature.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.album.activity.Hilt_ReportAlbumActivity;
import com.md.fm.feature.album.activity.PlayerMarker;
import com.md.fm.feature.album.activity.ReportAlbumActivity;

public final class ResetPwdPhoneOrReportAlbumInjector implements OnContextAvailableListener {

    /**
     * 0 selects the reset-password-by-phone path; every other value selects the report-album path.
     */
    public final int variant;

    /**
     * Must be a Hilt_ResetPwdPhoneActivity for 0 or a Hilt_ReportAlbumActivity otherwise, or the
     * cast fails with ClassCastException.
     */
    public final BaseActivity activity;

    public ResetPwdPhoneOrReportAlbumInjector(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.variant) {
            case 0:
                Hilt_ResetPwdPhoneActivity hilt_ResetPwdPhoneActivity = (Hilt_ResetPwdPhoneActivity) this.activity;
                // Once the flag is true, later context callbacks for this activity return without
                // touching the component.
                if (!hilt_ResetPwdPhoneActivity.injected) {
                    hilt_ResetPwdPhoneActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((ResetPwdPhoneComponent) hilt_ResetPwdPhoneActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                Hilt_ReportAlbumActivity hilt_ReportAlbumActivity = (Hilt_ReportAlbumActivity) this.activity;
                if (!hilt_ReportAlbumActivity.injected) {
                    hilt_ReportAlbumActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((PlayerMarker) hilt_ReportAlbumActivity.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
