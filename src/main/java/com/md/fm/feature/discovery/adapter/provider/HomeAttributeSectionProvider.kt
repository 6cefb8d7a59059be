/*
 * Renders the attribute section of the home feed as view type 7: a row of attribute tabs above a
 * three-column grid of albums. The title and more links open a secondary category screen for the
 * selected tab. Each bind builds a fresh TabAdapter and InnerAdapter, fills the tabs from the
 * section items and the grid from the first item's albums, and gives both adapters click
 * listeners. The selected tab lives only in TabAdapter.selectedPosition, which onChildClick reads
 * back from the tab list's adapter.
 */
package com.md.fm.feature.discovery.adapter.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.md.fm.feature.discovery.util.AlbumBadgeUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.model.bean.HomeResultBean
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getColor
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.activity.CategorySecondaryActivity
import com.md.fm.feature.discovery.fragment.HomeModularFragment
import com.zyyoona7.itemdecoration.provider.GridItemDecoration
import com.md.fm.core.common.util.glide.ImageLoader
import app.model.HomeData

class HomeAttributeSectionProvider(
    val fragment: HomeModularFragment
) : BaseItemProvider<Any>() {
    override val itemViewType: Int = 7
    override val layoutId: Int = R.layout.home_modular_provider_attribute

    init {
        // Registers both views so that taps on them reach onChildClick.
        addChildClickViewIds(R.id.tv_title, R.id.tv_more)
    }

    override fun onChildClick(
        helper: BaseViewHolder, view: View, data: Any, position: Int
    ) {
        data as HomeData
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.tv_title, R.id.tv_more -> {
                val tabAdapter = helper.getView<RecyclerView>(R.id.tabList).adapter as? TabAdapter
                // Reads the current tab from the adapter attached at bind time; if no TabAdapter
                // is attached, nothing opens.
                val selectedItem = tabAdapter?.getItem(tabAdapter.selectedPosition) as HomeResultBean.Section.AttributeSection.Item?
                selectedItem ?: return
                val ctx = view.context
                // The opened screen receives the tab's name under title and its id under
                // attribute_id.
                val intent = Intent(ctx, CategorySecondaryActivity::class.java).apply {
                    putExtra("title", selectedItem.name)
                    putExtra("attribute_id", selectedItem.id)
                }
                // A missing activity is logged instead of crashing the tap.
                try {
                    ctx.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.message?.let { LogUtils.error(it) }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        item as HomeData
        val rv = helper.getView<RecyclerView>(R.id.recyclerView)
        // fragment must be assigned before any row binds, because it is lateinit and convert reads
        // it to load images.
        val adapter = InnerAdapter(
            layoutResId = com.md.fm.core.ui.R.layout.item_grid_album,
        ).apply {
            fragment = this@HomeAttributeSectionProvider.fragment
        }
        val section = item.section?.attributeSection
        helper.setText(R.id.tv_title, section?.title)
            .setText(R.id.tv_more, section?.moreTitle)
            .setGone(R.id.tv_more, section != null && section.showMore == 0)
        val tabList = helper.getView<RecyclerView>(R.id.tabList)
        // selectedPosition starts at 0, so the first tab is highlighted, which matches the first
        // item's albums loaded below.
        val tabAdapter = TabAdapter().apply {
            tabList.adapter = this
            setList(section?.items)
        }
        tabAdapter.setOnItemClickListener(
            TabItemClickListener(tabAdapter, tabList, adapter)
        )
        // Earlier decorations are removed before one is added, so rebinding a recycled holder does
        // not add the spacing again.
        repeat(rv.itemDecorationCount) { rv.removeItemDecorationAt(it) }
        rv.adapter = adapter
        rv.layoutManager = GridLayoutManager(rv.context, 3, RecyclerView.VERTICAL, false)
        // Puts 16 dp of empty space between the grid's columns and rows.
        GridItemDecoration(GridItemDecoration.Builder().apply {
            this.dividerSize = 16.dpToPx()
            this.asSpace = true
        }).also {
            rv.removeItemDecoration(it)
            rv.addItemDecoration(it)
        }
        val items = section?.items
        // With no items the grid stays empty, since the new adapter starts without data.
        if (!items.isNullOrEmpty()) {
            adapter.setList(section?.items?.first()?.attributeAlbums)
        }
        adapter.setOnItemClickListener(
            AttributeItemClickListener(adapter, this)
        )
    }

    /**
     * Attribute Section 的列表适配器
     */
    class InnerAdapter(
        @LayoutRes layoutResId: Int, data: MutableList<Any>? = null
    ) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

        lateinit var fragment: HomeModularFragment

        override fun convert(holder: BaseViewHolder, item: Any) {
            item as AlbumItemBean
            // The promotion badge shows AlbumBadgeUtil's icon and is gone when that icon is 0;
            // iv_icon is gone when isOver is 0.
            holder.setText(com.md.fm.core.ui.R.id.tv_title, item.name)
                .setText(com.md.fm.core.ui.R.id.tv_content, item.recWords)
                .setImageResource(com.md.fm.core.ui.R.id.iv_promotion, AlbumBadgeUtil.getPromotionIcon(item))
                .setGone(com.md.fm.core.ui.R.id.iv_promotion, AlbumBadgeUtil.getPromotionIcon(item) == 0)
                .setGone(com.md.fm.core.ui.R.id.iv_icon, item.isOver == 0)
                .getView<ImageView>(com.md.fm.core.ui.R.id.iv_image)
                .let { imageView ->
                    ImageLoader.load(
                        activity = fragment.activity,
                        url = item.img,
                        imageView = imageView,
                        drawableRadius = 4,
                        imgRadius = 8.dpToPx()
                    )
                }
        }
    }

    /**
     * 选择模式标签的适配器
     */
    class TabAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
        R.layout.home_recycle_item_text
    ) {

        /**
         * Index of the highlighted tab; each row compares it with its own adapter position when it
         * binds.
         */
        var selectedPosition: Int = 0

        override fun convert(holder: BaseViewHolder, item: Any) {
            item as HomeResultBean.Section.AttributeSection.Item
            val position = getItemPosition(item)
            val isSelected = (selectedPosition == position)
            holder.getView<TextView>(R.id.tv_title).apply {
                text = item.name
                textSize = if (isSelected) 16f else 14f
                typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                setTextColor(
                    if (isSelected) Color.WHITE else getColor(com.md.fm.core.ui.R.color.color_801a203c)
                )
                // Background 0 removes the drawable, so a recycled row does not keep the selected
                // gradient.
                setBackgroundResource(
                    if (isSelected) com.md.fm.core.ui.R.drawable.gradient_ff4545_ff4a71_r18 else 0
                )
            }
        }
    }
}
