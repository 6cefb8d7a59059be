/*
 * Deferred delete step. It captures a downloaded program entity and the download detail activity,
 * and when invoked asks that activity's view model to remove the entity. Invoking it twice issues
 * two remove calls for the same entity.
 */
package com.md.fm.feature.album.activity;

import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadDetailDeleteAction implements Function0<Unit> {
    public final DownloadDetailActivity activity;
    public final DownloadAlbumProgramEntity entity;

    public DownloadDetailDeleteAction(DownloadDetailActivity downloadDetailActivity, DownloadAlbumProgramEntity downloadAlbumProgramEntity) {
        this.activity = downloadDetailActivity;
        this.entity = downloadAlbumProgramEntity;
    }

    @Override
    public final Unit invoke() {
        this.activity.getViewModel().removeProgram(this.entity);
        return Unit.INSTANCE;
    }
}
