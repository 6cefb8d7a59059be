/*
 * Dismisses its CarModePurchaseFragment on click and ignores the view argument, so it acts exactly
 * like CarModePurchaseCancelListener.
 */
package com.md.fm.feature.album.fragment;

import android.view.View;

public final class CarModePurchaseCloseListener implements View.OnClickListener {
    public final CarModePurchaseFragment fragment;

    public CarModePurchaseCloseListener(CarModePurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
