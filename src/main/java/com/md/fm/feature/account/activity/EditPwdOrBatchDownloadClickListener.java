/*
 * One click listener serves two screens, and a variant number picks which. Variant 0 asks the
 * edit-password activity's view model to update the password. Any other variant opens batch
 * download from the album program sheet. That path goes ahead only when an album value is loaded
 * and the fragment still has an activity. It then builds an intent for BatchDownloadActivity, lets
 * a ChannelOrderHandler work on it, starts it and logs any launch failure.
 */
package com.md.fm.feature.account.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.md.fm.core.common.ext.LogUtils;
import com.md.fm.feature.account.fragment.ChannelOrderHandler;
import com.md.fm.feature.album.activity.BatchDownloadActivity;
import com.md.fm.feature.album.fragment.AlbumProgramSheetFragment;

public final class EditPwdOrBatchDownloadClickListener implements View.OnClickListener {

    /**
     * 0 selects the password-update path; every other value selects the batch-download path.
     */
    public final int variant;

    /**
     * An EditPwdActivity for variant 0 and an AlbumProgramSheetFragment otherwise; the casts in
     * onClick depend on this.
     */
    public final Object target;

    public EditPwdOrBatchDownloadClickListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                EditPwdActivity editPwdActivity = (EditPwdActivity) this.target;
                editPwdActivity.getViewModel().updatePwd();
                return;
            default:
                AlbumProgramSheetFragment albumProgramSheetFragment = (AlbumProgramSheetFragment) this.target;
                // With no album loaded there is nothing to download, so the click is ignored.
                if (albumProgramSheetFragment.getViewModel().getAlbum().getValue() != null) {
                    Context context = albumProgramSheetFragment.getActivity();
                    // getActivity() returns null when the fragment has no host, and then no launch
                    // is attempted.
                    if (context != null) {
                        ChannelOrderHandler channelOrderHandler = new ChannelOrderHandler(albumProgramSheetFragment, 2);
                        Intent intent = new Intent(context, BatchDownloadActivity.class);
                        // invoke receives the intent before startActivity, so any change it makes
                        // to the intent applies to this launch; the handler is built with the
                        // fragment and the number 2.
                        channelOrderHandler.invoke(intent);
                        try {
                            context.startActivity(intent);
                            return;
                        } catch (ActivityNotFoundException e) {
                            String message = e.getMessage();
                            if (message != null) {
                                LogUtils.log(message);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
