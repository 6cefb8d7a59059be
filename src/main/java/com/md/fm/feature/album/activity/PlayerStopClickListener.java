/*
 * On click, calls PlayerManager.nextSequence statically with a null argument. The getClass() call
 * on the view model throws if the activity returns none.
 */
package com.md.fm.feature.album.activity;

import android.view.View;

import com.md.fm.core.player.media.PlayerManager;
import com.md.fm.feature.album.viewmodel.PlayerViewModel;

public final class PlayerStopClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayerStopClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayerViewModel viewModel = this.activity.getViewModel();
        viewModel.getClass();
        PlayerManager manager = PlayerManager.INSTANCE;
        PlayerManager.nextSequence(null);
    }
}
