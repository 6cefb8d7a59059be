/*
 * Closes the batch purchase fragment by calling dismiss() on any click; the clicked view is
 * ignored, so one instance can serve several views.
 */
package com.md.fm.feature.album.fragment;

import android.view.View;

public final class BatchPurchaseDismissListener implements View.OnClickListener {
    public final BatchPurchaseFragment fragment;

    public BatchPurchaseDismissListener(BatchPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
