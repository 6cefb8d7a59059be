/*
 * On click, sets the screen orientation from the current car-mode flag, then inverts that flag.
 */
package com.md.fm.feature.album.activity

import android.content.pm.ActivityInfo
import android.view.View

class OrientationClickListener(private val activity: CarModeActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // The flag is read before it is flipped: true gives sensor landscape, and false or null
        // gives user portrait.
        activity.requestedOrientation =
            if (activity.viewModel.modeEnabled.value == true) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            }
        // A missing value counts as enabled, so it toggles to false
        activity.viewModel.mutableModeEnabled.value = !(activity.viewModel.modeEnabled.value ?: true)
    }

}
