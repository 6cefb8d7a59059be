/*
 * Click handler for two activities, selected by kind. Kind 0 shares the name of the album loaded
 * on a DetailActivity. Any other kind asks a SubscribeManageActivity's view model to refresh. The
 * caller must pair each kind with the matching activity type, because onClick casts without
 * checking.
 */
package com.md.fm.feature.album.activity;

import android.view.View;

import com.md.fm.core.data.model.bean.AlbumDetailBean;
import com.md.fm.core.ui.base.BaseActivity;

import app.util.TimeFormatter;

public final class BaseActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                DetailActivity detailActivity = (DetailActivity) baseActivity;
                AlbumDetailBean value = detailActivity.getViewModel().getAlbumDetailData().getValue();
                // If album detail has not loaded, the value is null and null is passed as the
                // share text, so the click still goes through.
                TimeFormatter.INSTANCE.shareText(detailActivity, value != null ? value.getName() : null);
                return;
            default:
                SubscribeManageActivity subscribeManageActivity = (SubscribeManageActivity) baseActivity;
                subscribeManageActivity.getViewModel().onRefresh();
                return;
        }
    }

    public BaseActivityClickListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }
}
