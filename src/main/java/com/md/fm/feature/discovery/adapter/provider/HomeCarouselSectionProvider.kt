/*
 * Renders a carousel section of the home list. convert fills the section header, binds the first
 * album's name and background image, and then builds the banner pager with an image adapter and
 * its callbacks. When a page is selected, CarouselPageSelectCallback calls back into bindBanner,
 * so the header text and background follow the visible album. Tapping a page opens that album's
 * detail, and tapping the title or "more" text opens DiscoveryMoreActivity for the section.
 */
package com.md.fm.feature.discovery.adapter.provider

import com.md.fm.core.common.route.openAlbumDetail
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.activity.DiscoveryMoreActivity
import com.md.fm.feature.discovery.fragment.CarouselPageCallback
import com.md.fm.feature.discovery.fragment.HomeModularFragment
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import app.model.HomeData
import com.md.fm.core.common.util.glide.ImageLoader
import com.md.fm.feature.discovery.util.AlbumBadgeUtil

/**
 * 轮播图
 */
class HomeCarouselSectionProvider(private val fragment: HomeModularFragment) :
    BaseItemProvider<HomeData>() {
    /**
     * View type key that routes HomeData rows to this provider; it differs from the keys 2 and 4
     * used by the category and cover providers.
     */
    private val itemType = 9
    private val layoutRes = R.layout.home_modular_provider_carousel

    init {
        // 点击事件
        addChildClickViewIds(R.id.tv_title, R.id.tv_more)
    }

    override val itemViewType: Int
        get() = itemType

    override val layoutId: Int
        get() = layoutRes

    /**
     * Reads everything from data.section?.albumSection, so a null section leaves the texts null
     * and hands the pager a null list.
     */
    override fun convert(helper: BaseViewHolder, data: HomeData) {
        val bannerViewPager = helper.getView<BannerViewPager<AlbumItemBean>>(R.id.bannerViewPager)
        // 章节
        val albumSection = data.section?.albumSection
        // 轮播图集合
        val items = albumSection?.items
        helper.setText(R.id.tv_title, albumSection?.title) // 标题
            .setText(R.id.tv_more, albumSection?.moreTitle) // 更多文字
            .setGone(R.id.tv_more, albumSection?.showMore == 0) // 是否显示更多文字
        // 第一个元素
        val item = items.takeIf { !it.isNullOrEmpty() }?.first()
        if (item != null) {
            bindBanner(helper, item)
        }
        // 轮播图
        bannerViewPager.setPageStyle(8, 0.89f)
        // The adapter's lateinit fragment is set here, before the pager can call bindData, which
        // reads fragment.activity.
        bannerViewPager.adapter = InnerAdapter().also {
            it.fragment = fragment
        }
        bannerViewPager.setLifecycleRegistry(fragment.lifecycle)
        bannerViewPager.registerOnPageChangeCallback(CarouselPageCallback(bannerViewPager, this))
        bannerViewPager.registerOnPageChangeCallback(CarouselPageSelectCallback(this, helper, bannerViewPager))
        // getOrNull keeps a click on a position outside the current data from throwing; such a
        // click does nothing.
        bannerViewPager.setOnPageClickListener { _, position -> bannerViewPager.data.getOrNull(position)?.let { fragment.requireContext().openAlbumDetail(it.id, it.img, it.name, it.recWords) } }
        // 数据
        bannerViewPager.create(items)
    }

    /**
     * The title and the "more" text lead to the same screen, which receives the section id and
     * title under "key_id" and "key_title".
     */
    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: HomeData,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.tv_more, R.id.tv_title -> {
                val context = view.context
                val intent = Intent(context, DiscoveryMoreActivity::class.java)
                intent.putExtra("key_id", data.section?.id)
                intent.putExtra("key_title", data.section?.albumSection?.title)
                // 打开DiscoveryMoreActivity
                try {
                    // If no activity matches, the exception is caught and only its message is
                    // logged, so the tap has no visible effect.
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.message?.let { LogUtils.log(it) }
                }
            }
        }
    }


    /**
     * Binds each banner page's cover image and promotion badge; fragment must be assigned before
     * the first bindData.
     */
    class InnerAdapter : BaseBannerAdapter<AlbumItemBean>() {
        lateinit var fragment: HomeModularFragment

        override fun bindData(
            holder: com.zhpan.bannerview.BaseViewHolder<AlbumItemBean>?,
            data: AlbumItemBean, position: Int, pageSize: Int) {
            val path = data.img
            ImageLoader.load(
                fragment.activity,
                path,
                holder?.findViewById(R.id.iv_image),
                4,
                8.dpToPx(),
            )
            // The badge is shown only when AlbumBadgeUtil returns a non-zero resource id; a zero
            // id hides it.
            val badgeResource = if (AlbumBadgeUtil.getBadgeResource(data) != 0) View.VISIBLE else View.GONE
            holder?.findViewById<View?>(R.id.iv_promotion)?.visibility = badgeResource
            val promotionView = holder?.findViewById<View>(R.id.iv_promotion)
            if (promotionView is ImageView) {
                promotionView.setImageResource(AlbumBadgeUtil.getBadgeResource(data))
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.home_recycle_item_midnight_theater
        }
    }

    /**
     * Called by convert for the first album and by CarouselPageSelectCallback for each selected
     * page, so the header shows the current album's name and image.
     */
    fun bindBanner(helper: BaseViewHolder, item: AlbumItemBean) {
        helper.setText(R.id.tv_content, item.name) // 内容
        ImageLoader.load(fragment.activity, item.img, helper.getView(R.id.iv_image_bg), 6)
    }
}
