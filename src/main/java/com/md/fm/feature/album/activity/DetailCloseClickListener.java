/*
 * Click handler that finishes the detail activity passed at construction, closing that screen on
 * each click.
 */
package com.md.fm.feature.album.activity;

import android.view.View;

public final class DetailCloseClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public DetailCloseClickListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
