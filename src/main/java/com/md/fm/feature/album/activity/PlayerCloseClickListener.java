/*
 * Finishes the player activity on click; the activity reference is fixed at construction.
 */
package com.md.fm.feature.album.activity;

import android.view.View;

public final class PlayerCloseClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayerCloseClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
