/*
 * Click handlers for the home sections' nested lists. The album listeners read the tapped row from
 * the adapter they were built with and open its album detail page; their subclasses add only
 * provider and kind fields. The tab listener moves the attribute section's selection and refills
 * its album grid. Banner and category cells hand off to deep-link routing and the category page,
 * and the page callback only logs.
 */
package com.md.fm.feature.discovery.adapter.provider

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.model.HomeData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.common.route.handleDeepLink
import com.md.fm.core.common.route.openAlbumDetail
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.model.bean.HomeResultBean

/** An album cell of a home section opens the album's detail page. */
open class AlbumCellClickListener(private val albums: BaseQuickAdapter<*, *>) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row comes from the adapter given at construction, not the one passed in; a row that
        // is not an AlbumItemBean is ignored.
        val album = albums.getItem(position) as? AlbumItemBean ?: return
        view.context.openAlbumDetail(album.id, album.img, album.name, album.recWords)
    }
}

class AttributeItemClickListener(adapter: HomeAttributeSectionProvider.InnerAdapter, val provider: HomeAttributeSectionProvider) :
    AlbumCellClickListener(adapter)

class TopicItemClickListener(adapter: BaseQuickAdapter<*, *>, val provider: Any, val kind: Int) : AlbumCellClickListener(adapter)

class InnerItemClickListener(adapter: HomeWidthSectionProvider.InnerAdapter, val provider: HomeWidthSectionProvider) :
    AlbumCellClickListener(adapter)

class ItemClickListener(adapter: BaseQuickAdapter<*, *>, val provider: Any, val kind: Int) : AlbumCellClickListener(adapter)

/** A tab of the attribute section shows that attribute's albums in the section's grid. */
class TabItemClickListener(
    private val tabAdapter: HomeAttributeSectionProvider.TabAdapter,
    private val tabList: RecyclerView,
    private val albumAdapter: HomeAttributeSectionProvider.InnerAdapter
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This cast throws if the tab row is not an attribute item; the tab index is stored before
        // the full redraw, so rebinding happens after the change.
        val item = tabAdapter.getItem(position) as HomeResultBean.Section.AttributeSection.Item
        tabAdapter.selectedPosition = position
        tabAdapter.notifyDataSetChanged()
        tabList.smoothScrollToPosition(position)
        // setList replaces the whole grid, so the previous tab's albums are gone rather than
        // merged.
        albumAdapter.setList(item.attributeAlbums)
    }
}

/** A home banner opens its route. */
class BannerItemClickListener(private val bannerAdapter: HomeBannerProvider.HomeBannerAdapter, val provider: HomeBannerProvider) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Unlike the album listener, a row of another type throws here instead of being skipped.
        val banner = bannerAdapter.getItem(position) as HomeResultBean.Banner
        handleDeepLink(view.context, banner.routeUrl)
    }
}

/** A category cell opens the category's albums page. */
class CategoryItemClickListener(val provider: HomeCategoryProvider, private val categoryAdapter: HomeCategoryProvider.HomeCategoryAdapter) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        HomeCategoryProvider.openCategoryActivity(view.context, categoryAdapter.getItem(position))
    }
}

/** Takes the click so that it does not reach the row under the button. */
class EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}

/** Logs the topic banner a home subject section turns to. */
internal class OnBannerPageChangeListener(val provider: HomeSubjectBannerProvider, private val item: HomeData) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // getOrNull keeps an out-of-range page or a missing topic list from throwing; the logged
        // route is then null.
        LogUtils.log("subject banner ${item.section?.id}: page $position, ${item.section?.topicSection?.items?.getOrNull(position)?.routeUrl}")
    }
}
