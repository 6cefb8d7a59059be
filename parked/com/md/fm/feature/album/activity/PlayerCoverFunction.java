/*
 * Kotlin Function1 that dispatches on variant: variant 0 treats target as a PlayerActivity and the
 * argument as a Pair of a Boolean flag and a drawable resource id, and any other variant does
 * nothing. Both branches return Unit.INSTANCE, so callers get no result value.
 */
package com.md.fm.feature.album.activity;

import android.widget.ImageView;

import com.md.fm.core.player.media.PlayerManager;
import com.md.fm.feature.album.viewmodel.PlayerViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.md.fm.core.common.util.glide.ImageLoader;

public final class PlayerCoverFunction implements Function1 {
    /**
     * Selects the branch in invoke; only 0 has behaviour.
     */
    public final int variant;
    public final Object target;

    public PlayerCoverFunction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                // Shows the given image on the program cover while this program is the current one
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                Pair pair = (Pair) obj;
                final int i = PlayerActivity.DEFAULT_VALUE;
                PlayerViewModel viewModel = playerActivity.getViewModel();
                // Throws NullPointerException here if the activity has no view model.
                viewModel.getClass();
                PlayerManager playerManager = PlayerManager.INSTANCE;
                // Acts only when the player's current program matches this screen's album and
                // program ids; otherwise the pair is ignored.
                if (PlayerManager.isCurrentProgram(viewModel.albumId, viewModel.programId)) {
                    ImageView ivProgram = playerActivity.getContentBinding().ivProgram;
                    Object first = pair.getFirst();
                    if (((Boolean) first).booleanValue()) {
                        com.bumptech.glide.RequestManager loader = ImageLoader.from(playerActivity.getActivity());
                        // Cancels any pending Glide load on the cover so it cannot later replace
                        // the resource image set below.
                        if (loader != null) {
                            loader.clear(ivProgram);
                        }
                        Object second = pair.getSecond();
                        int reserveId = ((Number) second).intValue();
                        ivProgram.setImageResource(reserveId);
                    }
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
