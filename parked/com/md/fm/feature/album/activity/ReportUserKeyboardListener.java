package com.md.fm.feature.album.activity;

import com.blankj.utilcode.util.k_2;

public final class ReportUserKeyboardListener implements k_2.b {
    public final ReportUserActivity activity;

    public ReportUserKeyboardListener(ReportUserActivity reportUserActivity) {
        this.activity = reportUserActivity;
    }

    @Override
    public final void b(int height) {
        int defaultIndex = ReportUserActivity.DEFAULT_INDEX;
        final ReportUserActivity activity = this.activity;
        activity.getContentBinding().contentLayout.setTranslationY(-height);
        activity.getContentBinding().bottomLayout.setTranslationY(-height);
    }
}
