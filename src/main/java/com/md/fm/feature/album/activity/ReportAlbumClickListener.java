/*
 * Click listener that ignores the clicked view and asks the activity's view model to report the
 * album whose id is read from the activity at click time.
 */
package com.md.fm.feature.album.activity;

import android.view.View;

public final class ReportAlbumClickListener implements View.OnClickListener {
    public final ReportAlbumActivity activity;

    public ReportAlbumClickListener(ReportAlbumActivity reportAlbumActivity) {
        this.activity = reportAlbumActivity;
    }

    @Override
    public final void onClick(View view) {
        final int i = ReportAlbumActivity.INITIAL_POSITION;
        this.activity.getViewModel().reportAlbum(this.activity.albumId);
    }
}
