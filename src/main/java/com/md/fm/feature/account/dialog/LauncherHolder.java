/*
 * Holds the crop launcher that AvatarPickCallback hands to UriResolveTask, together with the
 * activity and the picked URI.
 */
package com.md.fm.feature.account.dialog;

import androidx.activity.result.ActivityResultLauncher;

import com.md.fm.core.common.util.CropParams;

public final class LauncherHolder {

    public final ActivityResultLauncher<CropParams> launcher;

    public LauncherHolder(ActivityResultLauncher<CropParams> activityResultLauncher) {
        this.launcher = activityResultLauncher;
    }
}
