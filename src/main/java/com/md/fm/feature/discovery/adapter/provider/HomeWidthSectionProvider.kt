/*
 * Binds a home feed section shown as a two-column album grid. convert fills the header from
 * section.albumSection and then rebuilds the nested grid through bindInnerRecycler. A partial bind
 * carrying the payload_replace marker rebuilds only the grid and leaves the header as it was. Taps
 * on the title or the more label open DiscoveryMoreActivity for the section. A tap on the refresh
 * area spins its icon and hands a ChangeAlbumEvent to the HomeEventHandler.
 */
package com.md.fm.feature.discovery.adapter.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.model.HomeData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.common.widget.GridItemDecoration
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.model.bean.HomeResultBean
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.activity.DiscoveryMoreActivity
import com.md.fm.feature.discovery.fragment.HomeModularFragment
import com.md.fm.feature.discovery.util.AlbumBadgeUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.md.fm.core.common.util.glide.ImageLoader

class HomeWidthSectionProvider(
    val fragment: HomeModularFragment,
    private val listener: HomeModularFragment.HomeEventHandler
) : BaseItemProvider<Any>() {

    init {
        // Only these three ids reach onChildClick; taps on grid items go through
        // InnerItemClickListener instead.
        addChildClickViewIds(
            R.id.tv_title,
            R.id.tv_more,
            R.id.view_refreshBg,
        )
    }

    override val itemViewType: Int = 8

    override val layoutId: Int = R.layout.home_modular_provider_width

    override fun convert(helper: BaseViewHolder, item: Any) {
        val data = item as HomeData
        val section = data.section
        val albumSection = section?.albumSection
        // The more label and the change group are hidden only when the section exists and its flag
        // is 0. With a null albumSection, both stay visible with null texts.
        helper.setText(R.id.tv_title, albumSection?.title)
            .setText(R.id.tv_more, albumSection?.moreTitle)
            .setGone(
                R.id.tv_more,
                albumSection != null && albumSection.showMore == 0
            )
            .setGone(
                R.id.group_change,
                albumSection != null && albumSection.showReplace == 0
            )
        bindInnerRecycler(helper, albumSection)
    }

    /**
     * Payload binds skip the header setters. With payload_replace the grid is rebuilt from the
     * item's current albums, and with any other payload the grid is left unchanged.
     */
    override fun convert(helper: BaseViewHolder, item: Any, payloads: List<Any>) {
        val data = item as HomeData
        super.convert(helper, data, payloads)
        if (payloads.contains("payload_replace")) {
            val section = data.section
            val albumSection = section?.albumSection
            bindInnerRecycler(helper, albumSection)
        }
    }

    override fun onChildClick(holder: BaseViewHolder, view: View, item: Any, position: Int) {
        val data = item as HomeData
        super.onChildClick(holder, view, data, position)
        when (view.id) {
            // The section id and title go out as key_id and key_title, and either is null when the
            // section is missing.
            R.id.tv_more, R.id.tv_title -> view.context.also {
                val intent = Intent(it, DiscoveryMoreActivity::class.java)
                intent.putExtra("key_id", data.section?.id)
                intent.putExtra("key_title", data.section?.albumSection?.title)
                try {
                    it.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // A missing activity is logged instead of propagating; an exception without a
                    // message logs nothing.
                    e.message?.also { message -> LogUtils.i(message) }
                }
            }
            R.id.view_refreshBg -> {
                // rotationBy adds to the current rotation, so each tap turns the icon one more
                // full turn, e.g. 360 then 720.
                holder.getView<View>(R.id.iv_change).animate().rotationBy(360f)
                // Uses section id 0 when the item has no section, together with this item's
                // adapter position.
                val albumEvent = ChangeAlbumEvent(
                    data.section?.id ?: 0,
                    position
                )
                listener.onEvent(albumEvent)
            }
        }
    }

    fun bindInnerRecycler(
        helper: BaseViewHolder,
        section: HomeResultBean.Section.AlbumSection?
    ) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        val count = recyclerView.itemDecorationCount
        for (i in 0 until count) {
            recyclerView.removeItemDecorationAt(i)
        }
        // A fresh adapter, layout manager and decoration are set on each bind, so a recycled
        // holder never shows albums from its previous section.
        val innerAdapter =
            InnerAdapter(R.layout.home_recycle_item_subject_preferred2, null).apply {
                // Set before any item is bound, since InnerAdapter.convert reads this lateinit
                // field and throws if it is unset.
                this.fragment = this@HomeWidthSectionProvider.fragment
            }
        recyclerView.adapter = innerAdapter
        val manager = GridLayoutManager(recyclerView.context, 2, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = manager
        // 16dp between columns and 20dp between rows, with no spacing on the outer edges.
        val innerItemDecoration = GridItemDecoration(GridItemDecoration.Builder().apply {
            dividerWidth = 16.dpToPx()
            dividerHeight = 20.dpToPx()
            excludeEdges = true
        })
        innerItemDecoration.attachToRecyclerView(recyclerView)
        // A null items list leaves the grid empty.
        innerAdapter.setList(section?.items)
        // The listener receives both the inner adapter and this provider.
        innerAdapter.setOnItemClickListener(
            InnerItemClickListener(
                innerAdapter,
                this
            )
        )
    }

    class InnerAdapter :
        BaseQuickAdapter<AlbumItemBean, BaseViewHolder> {
        /**
         * Not set by the constructor, so whoever creates the adapter must assign it before the
         * first convert.
         */
        lateinit var fragment: HomeModularFragment

        constructor(@LayoutRes layoutResId: Int, data: MutableList<AlbumItemBean>?)
                : super(layoutResId, data)

        /**
         * iv_promotion is hidden when AlbumBadgeUtil.getBadgeRes returns 0. The cover image has
         * only its top corners rounded.
         */
        override fun convert(helper: BaseViewHolder, item: AlbumItemBean) {
            helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_program_count, item.programCount)
                .setText(R.id.tv_play_count, item.playCount)
                .setImageResource(R.id.iv_promotion, AlbumBadgeUtil.getBadgeRes(item))
                .setGone(R.id.iv_promotion, AlbumBadgeUtil.getBadgeRes(item) == 0)
                .getView<ImageView>(R.id.iv_image)
                .let { view ->
                    ImageLoader.loadCenterCrop(
                        fragment.activity,
                        item.img,
                        view,
                        4,
                        8.dpToPx(),
                        cornerType = RoundedCornersTransformation.CornerType.TOP
                    )
                }
        }
    }
}
