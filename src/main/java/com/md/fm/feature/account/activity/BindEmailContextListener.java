/*
 * When a context becomes available, this listener finishes setup for one of three activities,
 * chosen by type. Type 0 is bind email, type 1 is comment detail, and any other value is
 * leaderboard. Each branch returns early if the activity's injected flag is already set. Otherwise
 * it sets the flag and casts generatedComponent() to that screen's interface, and the cast throws
 * if the component does not implement it.
 */
package com.md.fm.feature.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.album.activity.Hilt_CommentDetailActivity;
import com.md.fm.feature.album.activity.ReportAlbumMarker;
import com.md.fm.feature.discovery.activity.Hilt_LeaderboardActivity;
import com.md.fm.feature.discovery.activity.LeaderboardEntryPoint;

public final class BindEmailContextListener implements OnContextAvailableListener {
    /**
     * Has to name the concrete class of activity, because the branch casts to that class without
     * checking.
     */
    public final int type;
    public final BaseActivity activity;

    public BindEmailContextListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (type) {
            case 0:
                Hilt_BindEmailActivity hilt_bindEmailActivity = (Hilt_BindEmailActivity) activity;
                if (!hilt_bindEmailActivity.injected) {
                    // The flag changes before the component is fetched, so a failed cast is not
                    // retried on a later callback.
                    hilt_bindEmailActivity.injected = true;
                    // nothing to inject
                    ((BindEmailEntryPoint) hilt_bindEmailActivity.generatedComponent()).getClass();
                }
                return;
            case 1:
                Hilt_CommentDetailActivity hilt_commentDetailActivity = (Hilt_CommentDetailActivity) activity;
                if (!hilt_commentDetailActivity.injected) {
                    hilt_commentDetailActivity.injected = true;
                    // nothing to inject
                    ((ReportAlbumMarker) hilt_commentDetailActivity.generatedComponent()).getClass();
                }
                return;
            default:
                Hilt_LeaderboardActivity hilt_leaderboardActivity = (Hilt_LeaderboardActivity) activity;
                if (!hilt_leaderboardActivity.injected) {
                    hilt_leaderboardActivity.injected = true;
                    // nothing to inject
                    ((LeaderboardEntryPoint) hilt_leaderboardActivity.generatedComponent()).getClass();
                }
        }
    }
}
