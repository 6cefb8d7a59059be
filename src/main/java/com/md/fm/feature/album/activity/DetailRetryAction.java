/*
 * No-argument callback that calls toggleSubscribe on the detail view model each time it runs. It
 * returns Unit to satisfy Function0.
 */
package com.md.fm.feature.album.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DetailRetryAction implements Function0<Unit> {
    public final DetailActivity activity;

    public DetailRetryAction(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public final Unit invoke() {
        this.activity.getViewModel().toggleSubscribe();
        return Unit.INSTANCE;
    }
}
