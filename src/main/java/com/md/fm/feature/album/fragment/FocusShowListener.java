/*
 * Focus listener that shows the select dialog's spaceHolder view when the watched view gains
 * focus; losing focus changes nothing.
 */
package com.md.fm.feature.album.fragment;

import android.view.View;

import com.md.fm.feature.album.databinding.DialogDownloadSelectBinding;

public final class FocusShowListener implements View.OnFocusChangeListener {
    public final DownloadSelectFragment fragment;

    public FocusShowListener(DownloadSelectFragment downloadSelectFragment) {
        this.fragment = downloadSelectFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        DownloadSelectFragment selectFragment = this.fragment;
        if (hasFocus) {
            DialogDownloadSelectBinding dialogDownloadSelectBinding = (DialogDownloadSelectBinding) selectFragment.binding;
            View spaceHolder = dialogDownloadSelectBinding != null ? dialogDownloadSelectBinding.spaceHolder : null;
            // Both the binding and its holder may be null, and then the call is skipped;
            // setVisibility(0) is View.VISIBLE.
            if (spaceHolder != null) {
                spaceHolder.setVisibility(0);
            }
        }
    }
}
