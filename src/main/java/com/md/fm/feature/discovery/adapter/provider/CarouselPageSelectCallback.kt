/*
 * Rebinds a carousel section's header when the banner pager selects a page: the callback takes the
 * album at the selected position from the pager's data and passes it to the provider's bindBanner
 * with the row's view holder.
 */
package com.md.fm.feature.discovery.adapter.provider

import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.zhpan.bannerview.BannerViewPager

class CarouselPageSelectCallback(
    private val provider: HomeCarouselSectionProvider,
    private val holder: BaseViewHolder,
    private val pager: BannerViewPager<AlbumItemBean>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val item = pager.data[position]
        provider.bindBanner(holder, item)
    }
}
