/*
 * One runnable serves two actions, chosen by the constructor's mode. Mode 0 treats the target as a
 * SearchingFragment and, when its refresh layout exists, ends the refresh as failed. Any other
 * mode treats the target as a banner pager and starts its loop, so the target's type must match
 * the mode or the cast throws.
 */
package com.md.fm.feature.discovery.fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class SearchingRefreshRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public SearchingRefreshRunnable(Object obj, int i) {
        this.mode = i;
        target = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                SmartRefreshLayout layout = ((SearchingFragment) target).getRefreshLayout();
                if (layout != null) {
                    layout.finishRefresh(false);
                }
                return;
            }
            default:
                ((BannerViewPager) target).startLoop();
                return;
        }
    }
}
