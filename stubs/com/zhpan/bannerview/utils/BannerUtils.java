// Stand-in for com.zhpan.bannerview.utils.BannerUtils (zhpanvip BannerViewPager, not served by the registry),
// written from the app's callers: maps an adapter position to the index in the page list.
package com.zhpan.bannerview.utils;

public final class BannerUtils {
    private BannerUtils() {
    }

    public static int getRealPosition(int position, int pageSize) {
        return pageSize == 0 ? 0 : position % pageSize;
    }
}
