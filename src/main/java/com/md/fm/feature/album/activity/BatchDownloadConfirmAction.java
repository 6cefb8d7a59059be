/*
 * Result callback from a confirmation on the batch download screen. On true it clears select-all
 * and passes the captured programs to selectPrograms; on false it does nothing.
 */
package com.md.fm.feature.album.activity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BatchDownloadConfirmAction implements Function1<Boolean, Unit> {
    public final List items;
    public final BatchDownloadActivity activity;

    public BatchDownloadConfirmAction(BatchDownloadActivity batchDownloadActivity, List list) {
        this.activity = batchDownloadActivity;
        this.items = list;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        // Unboxing throws if the caller passes a null Boolean.
        boolean confirmed = bool.booleanValue();
        if (confirmed) {
            final BatchDownloadActivity activity = this.activity;
            activity.getViewModel().setSelectAll(false);
            // selectPrograms receives a copy made by toList, so later changes to the captured list
            // do not alter what was passed.
            activity.getViewModel().selectPrograms(CollectionsKt.toList(this.items), false);
        }
        return Unit.INSTANCE;
    }
}
