/*
 * Shows a section's topic banners in a banner pager that follows the fragment's lifecycle. On each
 * bind the provider gives the pager a fresh InnerAdapter bound to the fragment, links its
 * lifecycle and callbacks, and builds the pages from the topic items. InnerAdapter loads each
 * banner image into the core module's banner item layout, and a page tap opens the route URL of
 * the banner at that position.
 */
package com.md.fm.feature.discovery.adapter.provider

import com.md.fm.core.common.route.handleDeepLink
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.TopicBanner
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.fragment.HomeModularFragment
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.md.fm.core.common.util.glide.ImageLoader
import app.model.HomeData

internal class HomeSubjectBannerProvider(
    private val fragment: HomeModularFragment
) :
    BaseItemProvider<HomeData>() {
    /**
     * View type 6 routes matching HomeData rows to this banner provider.
     */
    override val itemViewType: Int = 6
    override val layoutId: Int = R.layout.home_modular_provider_subject_banner

    override fun convert(helper: BaseViewHolder, item: HomeData) {
        // The adapter and listeners are set before create, which builds the pages from the topic
        // item list.
        helper.getView<BannerViewPager<TopicBanner>>(R.id.bannerViewPager)
            .apply {
                setAdapter(InnerAdapter().bindFragment(fragment))
                setLifecycleRegistry(fragment.lifecycle)
                registerOnPageChangeCallback(OnBannerPageChangeListener(this@HomeSubjectBannerProvider, item))
                // getOrNull means that a missing list or an out-of-range position passes a null
                // route to handleDeepLink.
                setOnPageClickListener { _, position -> handleDeepLink(fragment.requireContext(), item.section?.topicSection?.items?.getOrNull(position)?.routeUrl) }
            }.create(item.section?.topicSection?.items)
    }

    class InnerAdapter : BaseBannerAdapter<TopicBanner>() {
        override fun bindData(
            holder: com.zhpan.bannerview.BaseViewHolder<TopicBanner>?,
            data: TopicBanner?, position: Int, pageSize: Int) {
            // Both holder and data may be null, and the safe calls pass those nulls on to the
            // loader.
            ImageLoader.load(
                fragment.activity,
                data?.img,
                holder?.findViewById<ImageView>(R.id.iv_image),
                4,
                8.dpToPx()
            )
        }

        override fun getLayoutId(viewType: Int): Int = com.md.fm.core.ui.R.layout.banner_recycle_item

        /**
         * bindFragment has to run before bindData, because an unset lateinit throws when it is
         * read.
         */
        private lateinit var fragment: HomeModularFragment

        fun bindFragment(fragment: HomeModularFragment): InnerAdapter {
            this.fragment = fragment
            return this
        }
    }
}
