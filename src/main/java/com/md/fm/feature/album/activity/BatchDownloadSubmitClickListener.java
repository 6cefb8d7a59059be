/*
 * On click, takes a snapshot of the programs currently selected on the batch download screen and
 * hands it to the activity's submitPrograms.
 */
package com.md.fm.feature.album.activity;

import android.view.View;

import com.md.fm.core.data.model.bean.AlbumProgramBean;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BatchDownloadSubmitClickListener implements View.OnClickListener {
    public final BatchDownloadActivity activity;

    public BatchDownloadSubmitClickListener(BatchDownloadActivity batchDownloadActivity) {
        this.activity = batchDownloadActivity;
    }

    @Override
    public final void onClick(View view) {
        List list;
        Collection<AlbumProgramBean> values;
        BatchDownloadActivity activity = this.activity;
        HashMap<Integer, AlbumProgramBean> value = activity.getViewModel().selectedPrograms.getValue();
        // A null map gives a null list rather than an empty one, so submitPrograms must accept
        // null. Values come out in HashMap iteration order, not in the order they were selected.
        if (value == null || (values = value.values()) == null || (list = CollectionsKt.toList(values)) == null) {
            list = null;
        }
        activity.submitPrograms(list);
    }
}
