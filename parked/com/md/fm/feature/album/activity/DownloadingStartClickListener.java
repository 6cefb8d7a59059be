/*
 * Forwards each click to the downloading screen's view model by calling startTimer. The listener
 * keeps the activity it was built with and does nothing else.
 */
package com.md.fm.feature.album.activity;

import android.view.View;

public final class DownloadingStartClickListener implements View.OnClickListener {
    public final DownloadingActivity activity;

    public DownloadingStartClickListener(DownloadingActivity downloadingActivity) {
        this.activity = downloadingActivity;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = DownloadingActivity.DEFAULT_VALUE;
        this.activity.getViewModel().startTimer();
    }
}
