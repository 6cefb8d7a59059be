/*
 * This listener finishes setup for one of two activities once a context is available. Type 0
 * selects the block list activity, and any other value selects download detail. An injected flag
 * guards each branch. On the first pass it sets the flag and casts generatedComponent() to that
 * screen's interface, and the cast throws if the interface does not match.
 */
package com.md.fm.feature.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.album.activity.DownloadDetailComponent;
import com.md.fm.feature.album.activity.Hilt_DownloadDetailActivity;

public final class BlockListContextListener implements OnContextAvailableListener {
    /**
     * Only 0 is matched explicitly; every other value falls to the download detail branch.
     */
    public final int type;
    public final BaseActivity activity;

    public BlockListContextListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (type) {
            case 0:
                Hilt_BlockListActivity hilt_blockListActivity = (Hilt_BlockListActivity) activity;
                if (!hilt_blockListActivity.injected) {
                    // Set first, so a callback that fails in the cast still counts as done on the
                    // next one.
                    hilt_blockListActivity.injected = true;
                    // nothing to inject
                    ((BlockListMarker) hilt_blockListActivity.generatedComponent()).getClass();
                }
                return;
            default:
                Hilt_DownloadDetailActivity hilt_downloadDetailActivity = (Hilt_DownloadDetailActivity) activity;
                if (!hilt_downloadDetailActivity.injected) {
                    hilt_downloadDetailActivity.injected = true;
                    // nothing to inject
                    ((DownloadDetailComponent) hilt_downloadDetailActivity.generatedComponent()).getClass();
                }
        }
    }
}
