/*
 * Click handler that opens the visual media picker, limited to images, through the launcher passed
 * to its constructor.
 */
package com.md.fm.feature.account.dialog;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public final class PickImageClickListener implements View.OnClickListener {

    public final ActivityResultLauncher<PickVisualMediaRequest> launcher;

    public PickImageClickListener(ActivityResultLauncher<PickVisualMediaRequest> activityResultLauncher) {
        this.launcher = activityResultLauncher;
    }

    @Override
    public final void onClick(View view) {
        // A new request is built on every click, and the ImageOnly type keeps videos out of the
        // picker.
        this.launcher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }
}
