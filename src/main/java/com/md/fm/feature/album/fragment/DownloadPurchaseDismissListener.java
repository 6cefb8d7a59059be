/*
 * Dismisses the held DownloadPurchaseFragment when clicked; the clicked view is never read, so one
 * instance fits any view.
 */
package com.md.fm.feature.album.fragment;

import android.view.View;

public final class DownloadPurchaseDismissListener implements View.OnClickListener {
    public final DownloadPurchaseFragment fragment;

    public DownloadPurchaseDismissListener(DownloadPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.dismiss();
    }
}
