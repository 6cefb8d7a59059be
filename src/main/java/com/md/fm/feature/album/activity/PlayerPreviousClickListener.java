/*
 * On click, plays the program before the current one in the shared PlayerManager queue, through
 * the player view model.
 */
package com.md.fm.feature.album.activity;

import android.view.View;

import com.md.fm.core.player.media.PlayerManager;
import com.md.fm.feature.album.viewmodel.PlayerViewModel;

public final class PlayerPreviousClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayerPreviousClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayerViewModel viewModel = this.activity.getViewModel();
        viewModel.getClass();
        PlayerManager manager = PlayerManager.INSTANCE;
        // With current index 3, this asks for index 2. Whenever programIdAt returns null, no media
        // is played.
        Number mediaIdAt = manager.programIdAt(manager.getCurrentIndex() - 1);
        if (mediaIdAt != null) {
            PlayerViewModel.Companion.playMedia(viewModel, mediaIdAt.intValue(), false, null);
        }
    }
}
