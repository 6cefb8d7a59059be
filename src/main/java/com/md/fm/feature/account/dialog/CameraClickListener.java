/*
 * Click handler for the avatar dialog's camera option. It launches the take-picture launcher only
 * when the dialog has a context and the package manager reports the any-camera system feature.
 * Otherwise it posts a fixed message string to the account view model's shared LiveData.
 */
package com.md.fm.feature.account.dialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.md.fm.feature.account.viewmodel.AccountInfoViewModel;

public final class CameraClickListener implements View.OnClickListener {

    public final AccountAvatarDialog dialog;

    public final ActivityResultLauncher takePicture;

    public CameraClickListener(AccountAvatarDialog accountAvatarDialog, ActivityResultLauncher activityResultLauncher) {
        this.dialog = accountAvatarDialog;
        this.takePicture = activityResultLauncher;
    }

    @Override
    public final void onClick(View view) {
        PackageManager packageManager;
        Context context = this.dialog.getContext();
        // The short-circuit order matters here. The package manager is only read once the context
        // is non-null, and a null manager also takes the message branch.
        if (context == null || (packageManager = context.getPackageManager()) == null || !packageManager.hasSystemFeature("android.hardware.camera.any")) {
            ((AccountInfoViewModel) this.dialog.viewModelDelegate.getValue()).getSharedLiveData().setValue("设备未安装相机应用");
        } else {
            // The launcher takes no real input, so Kotlin's Unit is passed.
            this.takePicture.launch(kotlin.Unit.INSTANCE);
        }
    }
}
