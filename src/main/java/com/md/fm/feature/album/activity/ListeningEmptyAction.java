/*
 * No-argument callback that calls loadData with 0 on the listening view model each time it runs,
 * then returns Unit.
 */
package com.md.fm.feature.album.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListeningEmptyAction implements Function0<Unit> {
    public final ListeningActivity activity;

    public ListeningEmptyAction(ListeningActivity listeningActivity) {
        this.activity = listeningActivity;
    }

    @Override
    public final Unit invoke() {
        this.activity.getViewModel().loadData(0);
        return Unit.INSTANCE;
    }
}
