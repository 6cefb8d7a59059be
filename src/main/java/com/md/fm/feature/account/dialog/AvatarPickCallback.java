/*
 * Handles the image the user chose in the avatar dialog's media picker. A null result dismisses
 * the dialog; any other URI is passed on for cropping. URIs under one specific content-provider
 * prefix go to UriResolveTask on a new thread, together with the dialog's activity and the crop
 * launcher wrapped in a LauncherHolder. All other URIs start the crop launcher directly.
 */
package com.md.fm.feature.account.dialog;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.md.fm.core.common.ext.LogUtils;
import com.md.fm.core.common.util.CropParams;

import android.graphics.Bitmap;

public final class AvatarPickCallback implements ActivityResultCallback<Uri> {

    public final AccountAvatarDialog dialog;

    public final ActivityResultLauncher<CropParams> cropParamsActivityResultLauncher;

    public AvatarPickCallback(AccountAvatarDialog accountAvatarDialog, ActivityResultLauncher<CropParams> activityResultLauncher) {
        this.dialog = accountAvatarDialog;
        this.cropParamsActivityResultLauncher = activityResultLauncher;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        // A null URI means nothing was picked, so control falls through to the dismiss at the end.
        if (uri != null) {
            LogUtils.log("pickMedia, uri: " + uri);
            FragmentActivity activity = this.dialog.getActivity();
            LauncherHolder launcherHolder = new LauncherHolder(this.cropParamsActivityResultLauncher);
            // Google Photos content URIs are handled on a background thread
            if (uri.toString().startsWith("content://com.google.android.apps.photos.contentprovider")) {
                new Thread(new UriResolveTask(activity, uri, launcherHolder)).start();
                return;
            }
            // Other URIs need no background step, so cropping starts at once with fixed CropParams
            // built around the picked URI.
            this.cropParamsActivityResultLauncher.launch(new CropParams(1f, 1f, 350, 350, true, Bitmap.CompressFormat.JPEG, null, uri));
            return;
        }
        this.dialog.dismiss();
    }
}
