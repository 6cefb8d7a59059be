/*
 * Renders a home-feed album section as a list of recommendation cards, with the same header,
 * more-link and change-album handling as the multiple-columns provider. A full bind sets the
 * header text and visibility, then installs a fresh HomeRecommendAdapter. A "payload_replace"
 * partial update repeats only that adapter step. Unlike the grid provider, setupRecycler sets only
 * the adapter, so the RecyclerView keeps whatever layout manager and decorations it already has.
 * Taps on the title or more link open DiscoveryMoreActivity, and a tap on the refresh area sends a
 * ChangeAlbumEvent with this row's position.
 */
package com.md.fm.feature.discovery.adapter.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.model.bean.HomeResultBean
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getScreenWidth
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.activity.DiscoveryMoreActivity
import com.md.fm.feature.discovery.fragment.HomeModularFragment
import com.md.fm.feature.discovery.fragment.DiscoveryClickListener
import com.md.fm.core.common.util.glide.ImageLoader
import app.model.HomeData
import com.md.fm.feature.discovery.util.AlbumBadgeUtil

internal class HomeScrollSectionProvider(
    internal val fragment: HomeModularFragment,
    private val listener: HomeModularFragment.HomeEventHandler
) : BaseItemProvider<HomeData>() {
    /**
     * View type 3 routes matching HomeData rows to this provider.
     */
    override val itemViewType: Int = 3
    override val layoutId: Int = R.layout.home_modular_provider_scroll

    init {
        addChildClickViewIds(R.id.tv_title, R.id.tv_more, R.id.view_refreshBg)
    }

    override fun convert(helper: BaseViewHolder, item: HomeData) {
        // With a null section the `== 0` checks are false, so the more link and change group stay
        // shown.
        val section = item.section?.albumSection
        helper.setText(R.id.tv_title, section?.title)
            .setText(R.id.tv_more, section?.moreTitle)
            // 查看更多
            .setGone(R.id.tv_more, section?.showMore == 0)
            .setGone(R.id.group_change, section?.showReplace == 0)
            .run {
                setupRecycler(helper, section)
            }
    }

    override fun convert(helper: BaseViewHolder, item: HomeData, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // Only a replace payload rebuilds the card list, and any other payload leaves the row
        // untouched.
        if (payloads.contains("payload_replace")) {
            setupRecycler(helper, item.section?.albumSection)
        }
    }

    private fun setupRecycler(
        helper: BaseViewHolder,
        section: HomeResultBean.Section.AlbumSection?
    ) {
        // Each call swaps in a new adapter, and the previous one and its click listener are
        // dropped.
        helper.getView<RecyclerView>(R.id.recyclerView).apply {
            val recommendAdapter =
                HomeRecommendAdapter(R.layout.home_recycle_item_recommend).bindFragment(fragment)
            adapter = recommendAdapter
            recommendAdapter.setList(section?.items)
            // The first argument is 1 here, while the grid provider passes 0 to its own click
            // listener.
            recommendAdapter.setOnItemClickListener(
                DiscoveryClickListener(1, recommendAdapter, this@HomeScrollSectionProvider)
            )
        }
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
                // A missing activity is logged instead of thrown, and a null message logs nothing.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.message?.let { LogUtils.e(it) }
                }
            }

            R.id.view_refreshBg -> {
                // The rotation is relative, so repeated taps add a full turn each time.
                helper.getView<View>(R.id.iv_change).animate().rotationBy(360f)
                // A missing section id becomes 0 before it reaches the event handler.
                listener.onChangeAlbum(ChangeAlbumEvent(data.section?.id ?: 0, position))
            }
        }
    }

    class HomeRecommendAdapter(
        layoutResId: Int,
        data: MutableList<AlbumItemBean>? = null
    ) : BaseQuickAdapter<AlbumItemBean, BaseViewHolder>(layoutResId, data) {

        /**
         * The promotion badge is hidden when getPromotionRes gives 0, and iv_icon is hidden when
         * isOver is 0.
         */
        override fun convert(holder: BaseViewHolder, item: AlbumItemBean) {
            holder.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_content, item.recWords)
                .setImageResource(R.id.iv_promotion, AlbumBadgeUtil.getPromotionRes(item))
                .setGone(R.id.iv_promotion, AlbumBadgeUtil.getPromotionRes(item) == 0)
                .setGone(R.id.iv_icon, item.isOver == 0)
                .getView<ImageView>(R.id.iv_image)
                .apply {
                    (layoutParams).width = getScreenWidth() * 155 / 375
                }
                .let {
                    ImageLoader.load(fragment.activity, item.img, it, 4, 8.dpToPx())
                }
        }

        /**
         * It must be set through bindFragment before any convert call, or reading it throws.
         */
        private lateinit var fragment: HomeModularFragment

        fun bindFragment(fragment: HomeModularFragment): HomeRecommendAdapter {
            this.fragment = fragment
            return this
        }
    }
}
