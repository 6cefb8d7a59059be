/*
 * Reacts to soft keyboard height changes for one of two screens chosen by kind. Kind 0, on a
 * DownloadSelectFragment, acts only when the keyboard closes: it hides the spacer and clears focus
 * from the start and end number fields. Any other kind, on a SearchActivity, logs the height, and
 * when the keyboard opens it moves the pager to page 1 and sets the action text to cancel.
 */
package com.md.fm.feature.album.fragment;

import android.view.View;

import com.md.fm.core.common.ext.LogUtils;
import com.md.fm.feature.album.databinding.DialogDownloadSelectBinding;
import com.md.fm.feature.discovery.R;
import com.md.fm.feature.discovery.activity.SearchActivity;

public final class KeyboardHeightListener implements com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener {
    public final int kind;
    public final Object target;

    public KeyboardHeightListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onSoftInputChanged(int height) {
        switch (this.kind) {
            case 0:
                DownloadSelectFragment fragment = (DownloadSelectFragment) this.target;
                // A height of 0 or less means the keyboard has closed; a positive height does
                // nothing here.
                if (height <= 0) {
                    DialogDownloadSelectBinding spaceBinding = (DialogDownloadSelectBinding) fragment.binding;
                    View spaceHolder = spaceBinding != null ? spaceBinding.spaceHolder : null;
                    if (spaceHolder != null) {
                        // 8 is View.GONE, so the spacer stops taking layout space.
                        spaceHolder.setVisibility(8);
                    }
                    DialogDownloadSelectBinding startBinding = (DialogDownloadSelectBinding) fragment.binding;
                    View startNumberView = startBinding != null ? startBinding.etStartNumber : null;
                    if (startNumberView != null) {
                        // Clearing focus on both fields makes a later tap on either one a new
                        // focus gain.
                        startNumberView.clearFocus();
                    }
                    DialogDownloadSelectBinding endBinding = (DialogDownloadSelectBinding) fragment.binding;
                    View endNumberView = endBinding != null ? endBinding.etEndNumber : null;
                    if (endNumberView != null) {
                        endNumberView.clearFocus();
                    }
                    break;
                }
                break;
            default:
                SearchActivity activity = (SearchActivity) this.target;
                LogUtils.log("keyboard height: " + height);
                // Only an opening keyboard acts; the page switch is unanimated, and closing the
                // keyboard leaves the page and the label as they are.
                if (height > 0) {
                    activity.getContentBinding().viewPager.setCurrentItem(1, false);
                    activity.getContentBinding().tvAction.setText(R.string.cancel);
                    break;
                }
                break;
        }
    }
}
