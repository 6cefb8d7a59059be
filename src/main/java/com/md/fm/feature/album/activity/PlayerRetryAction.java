/*
 * No-argument callback that calls toggleSubscribe on the player view model each time it runs and
 * returns Unit.
 */
package com.md.fm.feature.album.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerRetryAction implements Function0<Unit> {
    public final PlayerActivity activity;

    public PlayerRetryAction(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final Unit invoke() {
        this.activity.getViewModel().toggleSubscribe();
        return Unit.INSTANCE;
    }
}
