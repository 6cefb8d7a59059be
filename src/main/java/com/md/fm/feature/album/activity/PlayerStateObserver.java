/*
 * LiveData observer whose value must be a non-null Boolean; its content is not read, so each
 * emission calls playMedia for the current programId with false, unlike the play button's true.
 */
package com.md.fm.feature.album.activity;

import androidx.lifecycle.Observer;

import com.md.fm.feature.album.viewmodel.PlayerViewModel;

public final class PlayerStateObserver implements Observer {
    public final PlayerActivity activity;

    public PlayerStateObserver(PlayerActivity player_activity) {
        this.activity = player_activity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlayerActivity playerActivity = this.activity;
        Boolean isLike = (Boolean) obj;
        isLike.getClass();
        PlayerViewModel.Companion.playMedia(playerActivity.getViewModel(), playerActivity.getViewModel().getProgramId(), false, null);
    }
}
