/*
 * This listener finishes setup for one of two activities once a context is available. Type 0
 * selects the edit-password activity, and any other value selects download manage. Each branch
 * does nothing if the injected flag is already true. Otherwise it sets the flag and casts
 * generatedComponent() to the matching interface, and that cast throws if the component does not
 * implement it.
 */
package com.md.fm.feature.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.album.activity.DownloadManageEntryPoint;
import com.md.fm.feature.album.activity.Hilt_DownloadManageActivity;

public final class DownloadManageContextListener implements OnContextAvailableListener {
    /**
     * Only 0 is matched explicitly; every other value falls to the download manage branch.
     */
    public final int type;
    public final BaseActivity activity;

    public DownloadManageContextListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (type) {
            case 0:
                Hilt_EditPwdActivity hilt_editPwdActivity = (Hilt_EditPwdActivity) activity;
                if (!hilt_editPwdActivity.injected) {
                    // The flag is raised before the cast, so a throwing cast leaves the branch
                    // marked as done.
                    hilt_editPwdActivity.injected = true;
                    // nothing to inject
                    ((EditPwdComponent) hilt_editPwdActivity.generatedComponent()).getClass();
                }
                return;
            default:
                Hilt_DownloadManageActivity hilt_downloadManageActivity = (Hilt_DownloadManageActivity) activity;
                if (!hilt_downloadManageActivity.injected) {
                    hilt_downloadManageActivity.injected = true;
                    // nothing to inject
                    ((DownloadManageEntryPoint) hilt_downloadManageActivity.generatedComponent()).getClass();
                }
        }
    }
}
