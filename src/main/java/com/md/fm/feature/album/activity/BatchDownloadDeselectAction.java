/*
 * No-argument callback that turns off select-all in the batch download view model and returns
 * Unit. It does not change individual program selections itself.
 */
package com.md.fm.feature.album.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BatchDownloadDeselectAction implements Function0<Unit> {
    public final BatchDownloadActivity activity;

    public BatchDownloadDeselectAction(BatchDownloadActivity batchDownloadActivity) {
        this.activity = batchDownloadActivity;
    }

    @Override
    public final Unit invoke() {
        final BatchDownloadActivity activity = this.activity;
        activity.getViewModel().setSelectAll(false);
        return Unit.INSTANCE;
    }
}
