/*
 * Runs once an activity's context becomes available and injects that activity through Hilt only
 * once. A variant number set at construction selects the activity: 0 is the security-setting
 * activity and any other value is the report-user activity. Each branch reads and then sets the
 * activity's injected flag before fetching the generated component and casting it to the matching
 * component interface.
 */
package com.md.fm.feature.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.album.activity.Hilt_ReportUserActivity;
import com.md.fm.feature.album.activity.ReportUserActivity;
import com.md.fm.feature.album.activity.ReportUserComponent;

public final class SecuritySettingOrReportUserInjector implements OnContextAvailableListener {

    /**
     * 0 selects security-setting; every other value selects report-user.
     */
    public final int variant;

    /**
     * Must be a Hilt_SecuritySettingActivity for 0 or a Hilt_ReportUserActivity otherwise;
     * anything else makes the cast throw ClassCastException.
     */
    public final BaseActivity activity;

    public SecuritySettingOrReportUserInjector(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.variant) {
            case 0:
                Hilt_SecuritySettingActivity hilt_SecuritySettingActivity = (Hilt_SecuritySettingActivity) this.activity;
                // Only the first callback passes, because the flag is set to true at once; later
                // ones return early.
                if (!hilt_SecuritySettingActivity.injected) {
                    hilt_SecuritySettingActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((SecuritySettingComponent) hilt_SecuritySettingActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                Hilt_ReportUserActivity hilt_ReportUserActivity = (Hilt_ReportUserActivity) this.activity;
                if (!hilt_ReportUserActivity.injected) {
                    hilt_ReportUserActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((ReportUserComponent) hilt_ReportUserActivity.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
