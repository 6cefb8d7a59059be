/*
 * After each layout of the play button, logs its top coordinate and stores it in the detail
 * activity's playState field, overwriting the earlier value. The other bound arguments are
 * ignored.
 */
package com.md.fm.feature.album.activity;

import android.view.View;

import com.md.fm.core.common.ext.LogUtils;

public final class DetailPlayButtonLayoutListener implements View.OnLayoutChangeListener {
    public final DetailActivity activity;

    public DetailPlayButtonLayoutListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        LogUtils.debug("play button, top: " + top);
        this.activity.playState = top;
    }
}
