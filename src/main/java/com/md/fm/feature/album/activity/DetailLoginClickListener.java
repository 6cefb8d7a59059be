/*
 * On click, does nothing while the subscribe icon is animating; otherwise passes the activity and
 * a DetailRetryAction to LoginUtilKt.requireLogin with null as the middle argument.
 */
package com.md.fm.feature.album.activity;

import android.view.View;

import com.md.fm.core.data.util.LoginUtilKt;

public final class DetailLoginClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public DetailLoginClickListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        DetailActivity detailActivity = this.activity;
        if (detailActivity.getContentBinding().ivSubscribe.isAnimating()) {
            return;
        }
        LoginUtilKt.requireLogin(detailActivity, null, new DetailRetryAction(detailActivity));
    }
}
