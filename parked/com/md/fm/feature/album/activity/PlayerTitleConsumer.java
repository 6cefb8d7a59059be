/*
 * Callback that receives a title string and writes it into the player screen's title text view. It
 * returns Unit so it fits a Kotlin Function1 slot.
 */
package com.md.fm.feature.album.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerTitleConsumer implements Function1<String, Unit> {
    public final PlayerActivity activity;

    public PlayerTitleConsumer(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final Unit invoke(String str) {
        String title = str;
        int defaultValue = PlayerActivity.DEFAULT_VALUE;
        this.activity.getContentBinding().titleText.setText(title);
        return Unit.INSTANCE;
    }
}
