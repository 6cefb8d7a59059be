/*
 * Renders the home list's channel category section as a horizontally scrolling two-row grid.
 * convert fills the header texts, then creates a fresh HomeCategoryAdapter, gives it the fragment
 * for image loading, and hands it the section's items. Tapping the title or "more" text opens
 * CategorySecondaryActivity for the first category, through openCategoryActivity in the companion
 * object. Item taps are handed to CategoryItemClickListener, which receives this provider and the
 * adapter.
 */
package com.md.fm.feature.discovery.adapter.provider

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.model.bean.HomeResultBean
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getScreenWidth
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.activity.CategorySecondaryActivity
import com.md.fm.feature.discovery.fragment.HomeModularFragment
import app.model.HomeData
import com.md.fm.core.common.util.glide.ImageLoader

/**
 * 频道分类
 */
class HomeCategoryProvider(private val fragment: HomeModularFragment) : BaseItemProvider<HomeData>() {
    /**
     * View type key for category rows; distinct from 4 and 9 used by the cover and carousel
     * providers.
     */
    private val itemType = 2
    private val layoutRes = R.layout.home_modular_provider_category

    init {
        // 点击事件
        addChildClickViewIds(R.id.tv_title, R.id.tv_more)
    }

    override val itemViewType: Int
        get() = itemType

    override val layoutId: Int
        get() = layoutRes

    /**
     * A new adapter and layout manager are created on every bind, so a recycled holder never keeps
     * the previous row's items.
     */
    override fun convert(helper: BaseViewHolder, data: HomeData) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)

        // 内容数据
        val section = data.section?.categorySection
        helper.setText(R.id.tv_title, section?.title)
            .setText(R.id.tv_more, section?.moreTitle) // 更多文字
            .setGone(R.id.tv_more, section?.showMore == 0) // 是否显示更多文字

        val adapter = HomeCategoryAdapter(R.layout.home_recycle_item_category, null).also {
            it.fragment = fragment
        }
        // With two spans and HORIZONTAL orientation, the spans are rows and the grid scrolls
        // sideways; five items fill three columns, with the last column holding one item.
        val layoutManager = GridLayoutManager(recyclerView.context, 2, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager

        recyclerView.adapter = adapter
        adapter.setList(section?.items)
        adapter.setOnItemClickListener(CategoryItemClickListener(this, adapter))
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: HomeData,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.tv_more, R.id.tv_title -> {
                // The header opens the first category; an empty or missing item list gives null,
                // and the activity then receives null for both extras.
                val item: HomeResultBean.Section.CategorySection.Item? =
                    data.section?.categorySection?.items?.firstOrNull()
                val context = view.context
                openCategoryActivity(context, item)
            }
        }
    }


    class HomeCategoryAdapter(layoutResId: Int, data: MutableList<HomeResultBean.Section.CategorySection.Item>?) : BaseQuickAdapter<HomeResultBean.Section.CategorySection.Item, BaseViewHolder>(
        layoutResId,
        data
    ) {

        /**
         * Must be set before the adapter binds any item, since convert reads fragment.activity.
         */
        lateinit var fragment: HomeModularFragment

        override fun convert(
            holder: BaseViewHolder,
            item: HomeResultBean.Section.CategorySection.Item
        ) {
            holder.setText(R.id.tv_title, item.name) // 标题
            val ivImage = holder.getView<ImageView>(R.id.iv_image)
            //宽度为屏幕宽度的155/375
            val params: ViewGroup.LayoutParams = ivImage.layoutParams
            // Multiplying before dividing keeps the integer result accurate: on a 1080 px wide
            // screen, 1080 * 155 = 167400, and 167400 / 375 = 446 px.
            params.width = getScreenWidth() *155/375
            ivImage.layoutParams = params
            ImageLoader.load(fragment.activity, item.img, ivImage, 4, 8.dpToPx())
        }
    }

    companion object {
        /**
         * In the companion object, so code without a provider instance can open the same screen;
         * the title goes under "title" and the id under "category_id".
         */
        fun openCategoryActivity(context: Context, item: HomeResultBean.Section.CategorySection.Item?) {
            val intent = Intent(context, CategorySecondaryActivity::class.java)
            intent.putExtra("title", item?.name)
            intent.putExtra("category_id", item?.id)
            // 打开CategorySecondaryActivity
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // A missing activity is only logged, so the tap then does nothing.
                e.message?.let { LogUtils.log(it) }
            }
        }
    }
}
