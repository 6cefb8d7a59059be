/*
 * Closes the car mode screen on click by calling finish on the activity captured at construction.
 * Nothing is saved first.
 */
package com.md.fm.feature.album.activity;

import android.view.View;

public final class CarModeCloseClickListener implements View.OnClickListener {
    public final CarModeActivity activity;

    public CarModeCloseClickListener(CarModeActivity carModeActivity) {
        this.activity = carModeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
