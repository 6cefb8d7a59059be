/*
 * Reacts to soft keyboard height changes on the report user screen by shifting both the content
 * layout and the bottom layout up by that height.
 */
package com.md.fm.feature.album.activity;

import com.blankj.utilcode.util.KeyboardUtils;

public final class ReportUserKeyboardListener implements KeyboardUtils.OnSoftInputChangedListener {
    public final ReportUserActivity activity;

    public ReportUserKeyboardListener(ReportUserActivity reportUserActivity) {
        this.activity = reportUserActivity;
    }

    @Override
    public final void onSoftInputChanged(int height) {
        int defaultIndex = ReportUserActivity.DEFAULT_INDEX;
        final ReportUserActivity activity = this.activity;
        // A negative translation moves views up. A height of 0 resets both layouts to their
        // laid-out position.
        activity.getContentBinding().contentLayout.setTranslationY(-height);
        activity.getContentBinding().bottomLayout.setTranslationY(-height);
    }
}
