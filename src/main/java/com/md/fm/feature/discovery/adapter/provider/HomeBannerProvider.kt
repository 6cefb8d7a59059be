/*
 * Renders the home banner row as view type 1. Each bind puts a new HomeBannerAdapter holding the
 * item's banners into the row's RecyclerView and attaches a shared PagerSnapHelper, so a fling
 * settles on a single banner. Banner images are sized from the screen width and loaded through
 * ImageLoader with the fragment's activity.
 */
package com.md.fm.feature.discovery.adapter.provider

import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.HomeResultBean
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getScreenWidth
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.fragment.HomeModularFragment
import com.md.fm.core.common.util.glide.ImageLoader
import app.model.HomeData

class HomeBannerProvider(
    val fragment: HomeModularFragment
) : BaseItemProvider<Any>() {
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.home_modular_provider_banner
    /**
     * One helper serves every holder this provider binds; attaching it to a different RecyclerView
     * detaches it from the previous one.
     */
    val snapHelper = PagerSnapHelper()

    override fun convert(helper: BaseViewHolder, item: Any) {
        item as HomeData
        val rv = helper.getView<RecyclerView>(R.id.recyclerView)
        snapHelper.attachToRecyclerView(rv)
        // fragment is assigned before setList, because convert reads this lateinit field for every
        // banner.
        val adapter = HomeBannerAdapter(
            layoutResId = R.layout.home_recycle_item_banner, null
        ).apply {
            fragment = this@HomeBannerProvider.fragment
        }
        rv.adapter = adapter
        adapter.setOnItemClickListener(BannerItemClickListener(adapter, this))
        adapter.setList(item.banners)
    }

    /**
     * 首页广告的适配器
     */
    class HomeBannerAdapter(
        @LayoutRes layoutResId: Int, data: MutableList<Any>? = null
    ) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

        lateinit var fragment: HomeModularFragment

        override fun convert(holder: BaseViewHolder, item: Any) {
            item as HomeResultBean.Banner
            holder.getView<ImageView>(R.id.iv_image)
                .apply {
                    // Width is 326 units of a 375-unit-wide screen, so a 1080 px screen gives 1080
                    // * 326 / 375 = 938 px after integer division.
                    layoutParams.width = getScreenWidth() * 326 / 375
                    ImageLoader.load(
                        activity = fragment.activity,
                        url = item.img,
                        imageView = this,
                        drawableRadius = 3,
                        imgRadius = 8.dpToPx()
                    )
                }
            holder.setText(R.id.tv_title, item.title).setText(R.id.tv_content, item.des)
        }
    }
}
