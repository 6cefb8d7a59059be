/*
 * On any click, calls dismiss() on the stored CarModePurchaseFragment; the view passed in plays no
 * part.
 */
package com.md.fm.feature.album.fragment;

import android.view.View;

public final class CarModePurchaseDismissListener implements View.OnClickListener {
    public final CarModePurchaseFragment fragment;

    public CarModePurchaseDismissListener(CarModePurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
