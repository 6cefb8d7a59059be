package com.md.fm.feature.discovery.fragment

import androidx.viewpager2.widget.ViewPager2
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.feature.discovery.adapter.provider.HomeCarouselSectionProvider
import com.zhpan.bannerview.BannerViewPager

/** Logs the album a home carousel turns to (the page's details are bound by CarouselPageSelectCallback). */
class CarouselPageCallback(
    private val pager: BannerViewPager<AlbumItemBean>,
    val provider: HomeCarouselSectionProvider
) : ViewPager2.OnPageChangeCallback() {
    /**
     * getOrNull keeps a position past the pager's data, such as on an empty list, from throwing;
     * the log then shows null.
     */
    override fun onPageSelected(position: Int) {
        LogUtils.log("carousel page $position: ${pager.data.getOrNull(position)?.name}")
    }
}
