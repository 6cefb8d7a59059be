/*
 * Opens a topic banner's route when a page of a BannerViewPager is clicked. The page index selects
 * a TopicBanner from the list given at construction, and the route goes to Navigator with the
 * MineFragment's activity.
 */
package com.md.fm.feature.account.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.md.fm.core.data.model.bean.TopicBanner;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

import com.md.fm.core.common.route.Navigator;

public final class TopicBannerClickListener implements BannerViewPager.OnPageClickListener {
    /**
     * The page index passed to onPageClick is used directly as an index into this list.
     */
    public final List banners;
    public final MineFragment fragment;

    public TopicBannerClickListener(List list, MineFragment mineFragment) {
        this.banners = list;
        this.fragment = mineFragment;
    }

    @Override // com.zhpan.bannerview.BannerViewPager.OnPageClickListener
    public final void onPageClick(View view, int i) {
        // An index outside the list, such as 3 for a two-item list, throws
        // IndexOutOfBoundsException.
        String routeUrl = ((TopicBanner) this.banners.get(i)).getRouteUrl();
        FragmentActivity activity = this.fragment.getActivity();
        // A click that arrives while the fragment has no activity does nothing.
        if (activity != null) {
            Navigator.INSTANCE.openRoute(activity, routeUrl);
        }
    }
}
