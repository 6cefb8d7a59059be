/*
 * Binds the topic banner row, view type 2, by filling the row's BannerViewPager with a carousel of
 * TopicBanner images. On each bind convert wires a new InnerAdapter, the fragment's lifecycle and
 * a DiscoveryClickListener, then builds the pager from topicBanners. InnerAdapter loads each
 * page's image with rounded corners through the fragment's activity.
 */
package com.md.fm.feature.album.adapter.provider

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.TopicBanner
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.album.R
import com.md.fm.feature.album.fragment.ListeningFragment
import com.md.fm.feature.discovery.fragment.DiscoveryClickListener
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.md.fm.core.common.util.glide.ImageLoader
import app.model.HomeAlbumsEntity

class ListeningSubjectBannerProvider(val fragment: ListeningFragment) :
    BaseItemProvider<HomeAlbumsEntity>() {

    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.listening_provider_subject_banner


    override fun convert(holder: BaseViewHolder, item: HomeAlbumsEntity) {
        val viewPager = holder.getView<BannerViewPager<TopicBanner>>(R.id.bannerViewPager)
        val adapter = InnerAdapter()
        adapter.fragment = fragment
        viewPager.adapter = adapter
        // This hands the fragment's lifecycle to the pager so it can react to the fragment's state
        // changes.
        viewPager.setLifecycleRegistry(fragment.lifecycle)
        viewPager.setOnPageClickListener(DiscoveryClickListener(
            2,
            item,
            this
        ))
        // create comes last, after the adapter, lifecycle and click listener are in place, so the
        // pages are built with all of them.
        viewPager.create(item.topicBanners)
    }

    class InnerAdapter : BaseBannerAdapter<TopicBanner>() {
        lateinit var fragment: ListeningFragment
        override fun bindData(
            holder: com.zhpan.bannerview.BaseViewHolder<TopicBanner>?,
            data: TopicBanner?,
            position: Int,
            pageSize: Int,
        ) {
            // Both holder and data are nullable here, so a null page passes null for the image URL
            // or the target view.
            ImageLoader.load(fragment.activity,
                data?.img,
                holder?.findViewById<ImageView>(R.id.iv_image),
                drawableRadius = 4,
                imgRadius = 8.dpToPx()
            )
        }

        override fun getLayoutId(viewType: Int): Int {
            // Every page type uses the same banner layout.
            return com.md.fm.core.ui.R.layout.banner_recycle_item
        }
    }
}
