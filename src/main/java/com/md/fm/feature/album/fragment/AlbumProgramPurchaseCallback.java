/*
 * Purchase-result callback for one row of AlbumProgramSheetFragment: on success it marks the
 * program paid, refreshes that row and starts the program's download.
 */
package com.md.fm.feature.album.fragment;

import androidx.lifecycle.LiveData;

import com.md.fm.core.data.model.bean.AlbumProgramBean;
import com.md.fm.core.data.model.bean.DownloadAlbumBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

//购买回调
public final class AlbumProgramPurchaseCallback implements Function1 {
    public final AlbumProgramBean program;
    public final AlbumProgramSheetFragment fragment;
    public final int position;
    public final LiveData payStatusData;

    public AlbumProgramPurchaseCallback(AlbumProgramBean program, AlbumProgramSheetFragment fragment, int position, LiveData payStatusData) {
        this.program = program;
        this.fragment = fragment;
        this.position = position;
        this.payStatusData = payStatusData;
    }

    @Override
    public final Object invoke(Object o) {
        // A null result throws NullPointerException on unboxing, and false does nothing.
        if ((Boolean) o) {
            AlbumProgramBean program = this.program;
            program.setHasPayed(1);
            AlbumProgramSheetFragment row = this.fragment;
            // With no adapter the row refresh is skipped, but the download still starts.
            if (row.adapter != null) {
                row.adapter.notifyItemChanged(position);
            }
            // Passes whatever payStatusData holds at call time, which may be null if it has no
            // value.
            row.getViewModel().downloadProgram((DownloadAlbumBean) payStatusData.getValue(), program, false);
        }
        return Unit.INSTANCE;
    }
}
