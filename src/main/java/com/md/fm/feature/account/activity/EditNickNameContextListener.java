/*
 * This listener finishes setup for one of two activities once a context is available. Type 0
 * selects edit nickname, and any other value selects download detail manage. The injected flag
 * limits each branch to one pass. That pass sets the flag and casts generatedComponent() to the
 * screen's interface, and the cast throws if the interface does not match.
 */
package com.md.fm.feature.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.album.activity.DetailMarker;
import com.md.fm.feature.album.activity.Hilt_DownloadDetailManageActivity;

public final class EditNickNameContextListener implements OnContextAvailableListener {
    /**
     * Only 0 is matched explicitly; every other value falls to the download detail manage branch.
     */
    public final int type;
    public final BaseActivity activity;

    public EditNickNameContextListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (type) {
            case 0:
                Hilt_EditNickNameActivity hilt_editNickNameActivity = (Hilt_EditNickNameActivity) activity;
                if (!hilt_editNickNameActivity.injected) {
                    // Flipped before the cast, so a failure in it is not repeated on a later
                    // callback.
                    hilt_editNickNameActivity.injected = true;
                    // nothing to inject
                    ((EditNickNameEntryPoint) hilt_editNickNameActivity.generatedComponent()).getClass();
                }
                return;
            default:
                Hilt_DownloadDetailManageActivity hilt_downloadDetailManageActivity = (Hilt_DownloadDetailManageActivity) activity;
                if (!hilt_downloadDetailManageActivity.injected) {
                    hilt_downloadDetailManageActivity.injected = true;
                    // nothing to inject
                    ((DetailMarker) hilt_downloadDetailManageActivity.generatedComponent()).getClass();
                }
        }
    }
}
