/*
 * Click listener that ignores its own view and calls performClick on the detail screen's
 * clPlayButton, so that button's handler runs.
 */
package com.md.fm.feature.album.activity;

import android.view.View;

public final class DetailClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public DetailClickListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getContentBinding().clPlayButton.performClick();
    }
}
