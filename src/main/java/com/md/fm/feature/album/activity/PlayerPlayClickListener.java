/*
 * Click listener that asks PlayerViewModel.Companion.playMedia to play the view model's current
 * programId, passing true where PlayerStateObserver passes false, and null as the last argument.
 */
package com.md.fm.feature.album.activity;

import android.view.View;

import com.md.fm.feature.album.viewmodel.PlayerViewModel;

public final class PlayerPlayClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayerPlayClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity playerActivity = this.activity;
        PlayerViewModel.Companion.playMedia(playerActivity.getViewModel(), playerActivity.getViewModel().getProgramId(), true, null);
    }
}
