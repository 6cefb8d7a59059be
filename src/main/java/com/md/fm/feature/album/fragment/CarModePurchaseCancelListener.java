/*
 * Click handler that dismisses the held CarModePurchaseFragment whichever view fired it, with the
 * same effect as the close and dismiss listeners.
 */
package com.md.fm.feature.album.fragment;

import android.view.View;

public final class CarModePurchaseCancelListener implements View.OnClickListener {
    public final CarModePurchaseFragment fragment;

    public CarModePurchaseCancelListener(CarModePurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
