/*
 * Routes clicks from discovery banners and from the home recommend row. The kind flag and the
 * untyped source and owner fields decide how each click is cast. Banner pages follow a deep link,
 * and recommend items open album detail. Callers must pair kind with matching source and owner
 * types, or the casts throw.
 */
package com.md.fm.feature.discovery.fragment

import android.view.View
import app.model.HomeAlbumsEntity
import com.md.fm.core.common.route.handleDeepLink
import com.md.fm.core.common.route.openAlbumDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.model.bean.TopicBanner
import com.md.fm.feature.album.adapter.provider.ListeningSubjectBannerProvider
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.adapter.provider.HomeScrollSectionProvider
import com.zhpan.bannerview.BannerViewPager

class DiscoveryClickListener(
    val kind: Int,
    val source: Any?,
    val owner: Any?
) : BannerViewPager.OnPageClickListener, OnItemClickListener {

    override fun onPageClick(view: View, position: Int) {
        // Kind 0 expects a banner list owned by a SearchDefaultFragment. Any other kind expects a
        // HomeAlbumsEntity owned by a ListeningSubjectBannerProvider.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val banners = source as List<TopicBanner?>?
                val fragment = owner as SearchDefaultFragment
                handleDeepLink(fragment.mActivity, banners?.get(position)?.routeUrl)
            }
            else -> {
                val entity = source as HomeAlbumsEntity
                val provider = owner as ListeningSubjectBannerProvider
                val banner = entity.topicBanners?.get(position)
                // When the provider's fragment has no activity, the click is dropped before any
                // link is handled.
                handleDeepLink(
                    provider.fragment.activity ?: return,
                    banner?.routeUrl
                )
            }
        }
    }

    /**
     * Ignores kind: source must be the recommend adapter and owner must be its provider.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val recommendAdapter = source as HomeScrollSectionProvider.HomeRecommendAdapter
        val provider = owner as HomeScrollSectionProvider
        val albumItem = recommendAdapter.data[position] as AlbumItemBean
        view.findViewById<View>(R.id.iv_image)
        provider.fragment.activity?.openAlbumDetail(albumItem.id, albumItem.img, albumItem.name,albumItem.recWords)
    }
}
