/*
 * Renders a home-feed album section as a horizontally scrolling grid of cards that snaps one page
 * at a time. A full bind sets the header text and visibility flags and then calls setupRecycler.
 * setupRecycler rebuilds the inner grid's snap helper, layout manager, spacing and adapter. A
 * partial update that carries "payload_replace" reruns only that rebuild. Taps on the title or
 * more link open DiscoveryMoreActivity with the section id and title, while a tap on the refresh
 * area spins its icon and passes a ChangeAlbumEvent to the listener. HomeTopicAdapter draws each
 * card and needs bindFragment before it binds, because it loads images through the fragment's
 * activity.
 */
package com.md.fm.feature.discovery.adapter.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.common.widget.GridItemDecoration
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.model.bean.HomeResultBean
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getScreenWidth
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.activity.DiscoveryMoreActivity
import com.md.fm.feature.discovery.fragment.HomeModularFragment
import com.md.fm.core.common.util.glide.ImageLoader
import app.model.HomeData
import com.md.fm.feature.discovery.util.AlbumBadgeUtil

/**
 * 可以多行滑动的专辑模块
 */
internal class HomeMultipleColumnsSectionProvider(
    private val fragment: HomeModularFragment,
    private val listener: HomeModularFragment.HomeEventHandler
) : BaseItemProvider<HomeData>() {
    /**
     * View type 5 is how the multi-provider adapter routes HomeData rows here, so it has to differ
     * from the other providers' types, such as 3 and 6.
     */
    override val itemViewType: Int = 5
    override val layoutId: Int = R.layout.home_modular_provider_multiple_columns

    /**
     * A snap helper follows one RecyclerView at a time, so each setupRecycler call moves it onto
     * the grid that is being bound.
     */
    private val snapHelper: PagerSnapHelper = PagerSnapHelper()

    init {
        // Clicks on these ids go to onChildClick.
        addChildClickViewIds(R.id.tv_title, R.id.tv_more, R.id.view_refreshBg)
    }

    override fun convert(helper: BaseViewHolder, item: HomeData) {
        val section = item.section?.albumSection
        // If the section is null, both `== 0` checks are false, so the more link and the change
        // group stay visible with empty text.
        helper.setText(R.id.tv_title, section?.title)
            .setText(R.id.tv_more, section?.moreTitle)
            // 查看更多
            .setGone(R.id.tv_more, section?.showMore == 0)
            .setGone(R.id.group_change, section?.showReplace == 0)
            .run {
                // The grid is rebuilt on every full bind because holders are reused across
                // different sections.
                setupRecycler(helper, section)
            }
    }

    /**
     * On a replace refresh only the inner grid is rebuilt, and the header text keeps its old
     * values.
     */
    override fun convert(helper: BaseViewHolder, item: HomeData, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        if (payloads.contains("payload_replace")) {
            setupRecycler(helper, item.section?.albumSection)
        }
    }

    private fun setupRecycler(
        helper: BaseViewHolder,
        section: HomeResultBean.Section.AlbumSection?
    ) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        snapHelper.attachToRecyclerView(recyclerView)
        // Old decorations are dropped before a new GridItemDecoration is attached, so spacing does
        // not stack up on a reused holder.
        val decorationCount = recyclerView.itemDecorationCount
        for (i in 0 until decorationCount) {
            recyclerView.removeItemDecorationAt(i)
        }
        // 行数为条目数的一半（向上取整），至少一行
        val size = section?.items?.size ?: 0
        // For example, 7 items give 3+1=4 rows, 6 items give 3, and 0 items give 1, because
        // GridLayoutManager rejects a span count below 1.
        val half = size / 2
        val spanCount = if (size % 2 != 0) half + 1 else half.coerceAtLeast(1)
        // A new adapter is made on each call, and bindFragment runs before setList so that convert
        // can reach the fragment.
        val adapter = HomeTopicAdapter(R.layout.home_recycle_item_topic_horizontal)
            .bindFragment(fragment)
        // With HORIZONTAL orientation the span count sets the number of rows, and the items flow
        // column by column.
        recyclerView.layoutManager = GridLayoutManager(
            recyclerView.context,
            spanCount,
            RecyclerView.HORIZONTAL,
            false
        )
        recyclerView.adapter = adapter
        GridItemDecoration(
            GridItemDecoration.Builder().apply {
                dividerWidth = 16.dpToPx()
                dividerHeight = 20.dpToPx()
                excludeEdges = true
            }
        ).attachToRecyclerView(recyclerView)
        adapter.setList(section?.items)
        adapter.setOnItemClickListener(ItemClickListener(adapter, this, 0))
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: HomeData, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.tv_title, R.id.tv_more -> {
                val context = view.context
                val intent = Intent(
                    context,
                    DiscoveryMoreActivity::class.java
                ).apply {
                    putExtra("key_id", data.section?.id)
                    putExtra("key_title", data.section?.albumSection?.title)
                }
                try {
                    // Only a missing activity is caught, and its message is logged when there is
                    // one.
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.message?.let { LogUtils.e(it) }
                }
            }

            R.id.view_refreshBg -> {
                // rotationBy adds to the current angle, so each tap turns the icon one more full
                // circle.
                helper.getView<View>(R.id.iv_change).animate().rotationBy(360f)
                // The id falls back to 0 when the section is missing, and position is this
                // section's adapter position.
                listener.onChangeAlbum(ChangeAlbumEvent(data.section?.id ?: 0, position))
            }
        }
    }


    class HomeTopicAdapter(
        layoutResId: Int,
        data: MutableList<AlbumItemBean>? = null
    ) : BaseQuickAdapter<AlbumItemBean, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: AlbumItemBean) {
            // Widths are scaled from a 375-unit design width, multiplying before dividing so
            // integer division keeps its precision.
            val screenWidth = getScreenWidth()
            holder.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_content, item.recWords)
                .setText(R.id.tv_program_count, item.programCount)
                .setImageResource(R.id.iv_promotion, AlbumBadgeUtil.getPromotionRes(item))
                .setGone(R.id.iv_promotion, AlbumBadgeUtil.getPromotionRes(item) == 0)
                .setText(R.id.tv_play_count, item.playCount)
                .getView<ImageView>(R.id.iv_image)
                .apply {
                    // For example, on a 1080 px wide screen the cover is 1080*100/375 = 288 px.
                    layoutParams.width = screenWidth * 100 / 375
                }
                .let {
                    ImageLoader.load(fragment.activity, item.img, it, 4, 8.dpToPx())
                }

            holder.getView<View>(R.id.view_bg).apply {
                // The card background is 1080*327/375 = 941 px on the same screen, since the
                // fraction .76 is truncated.
                layoutParams.width = screenWidth * 327 / 375
            }
        }

        /**
         * If convert runs before bindFragment, reading this property throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var fragment: HomeModularFragment

        /**
         * It returns the adapter itself so it can be chained right after construction.
         */
        fun bindFragment(fragment: HomeModularFragment): HomeTopicAdapter {
            this.fragment = fragment
            return this
        }
    }
}
