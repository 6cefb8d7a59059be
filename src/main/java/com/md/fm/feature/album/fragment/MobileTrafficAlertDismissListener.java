/*
 * Click handler that closes the held MobileTrafficAlertFragment via dismiss(), without looking at
 * which view was clicked.
 */
package com.md.fm.feature.album.fragment;

import android.view.View;

public final class MobileTrafficAlertDismissListener implements View.OnClickListener {
    public final MobileTrafficAlertFragment fragment;

    public MobileTrafficAlertDismissListener(MobileTrafficAlertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
