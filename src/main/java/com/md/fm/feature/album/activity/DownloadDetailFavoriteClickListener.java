/*
 * Toggles the favorite flag held in the download detail view model's LiveData on each click.
 */
package com.md.fm.feature.album.activity;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

public final class DownloadDetailFavoriteClickListener implements View.OnClickListener {
    public final DownloadDetailActivity activity;

    public DownloadDetailFavoriteClickListener(DownloadDetailActivity downloadDetailActivity) {
        this.activity = downloadDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        final DownloadDetailActivity activity = this.activity;
        MutableLiveData<Boolean> favorite = activity.getViewModel().favorite;
        Boolean value = activity.getViewModel().favorite.getValue();
        // A null value stays null rather than becoming true, so clicks change nothing until
        // favorite holds a value. Once it does, true becomes false and false becomes true.
        favorite.setValue(value != null ? Boolean.valueOf(!value.booleanValue()) : null);
    }
}
