/*
 * Renders a home list section of album covers in a three-column grid, with a header and an
 * optional change button. The full convert sets the header texts and visibility and then calls
 * bindAlbumSection. The payload convert reruns only bindAlbumSection when "payload_replace" is
 * present, so the header is left untouched. Tapping the title or "more" text opens
 * DiscoveryMoreActivity. Tapping the change area spins its icon and sends a ChangeAlbumEvent to
 * the fragment's HomeEventHandler.
 */
package com.md.fm.feature.discovery.adapter.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.model.bean.HomeResultBean
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.activity.DiscoveryMoreActivity
import com.md.fm.feature.discovery.fragment.HomeModularFragment
import com.zyyoona7.itemdecoration.provider.GridItemDecoration
import app.model.HomeData
import com.md.fm.core.common.util.glide.ImageLoader
import com.md.fm.feature.discovery.util.AlbumBadgeUtil

/**
 * 首页专题
 */
class HomeCoverSectionProvider(
    private val fragment: HomeModularFragment,
    private val listener: HomeModularFragment.HomeEventHandler
) :
    BaseItemProvider<HomeData>() {
    /**
     * View type key for cover-grid rows; it differs from 2 and 9 used by the category and carousel
     * providers.
     */
    private val itemType = 4
    private val layoutRes = R.layout.home_modular_provider_cover

    init {
        // 点击事件
        addChildClickViewIds(R.id.tv_title, R.id.tv_more, R.id.view_refreshBg)
    }

    override val itemViewType: Int
        get() = itemType

    override val layoutId: Int
        get() = layoutRes

    override fun convert(helper: BaseViewHolder, data: HomeData) {
        // 内容数据
        val section = data.section?.albumSection
        helper.setText(R.id.tv_title, section?.title)
            .setText(R.id.tv_more, section?.moreTitle) // 更多文字
            .setGone(R.id.tv_more, section?.showMore == 0) // 是否显示更多文字
            .setGone(R.id.group_change, section?.showReplace == 0) // 是否显示更换按钮
            .also {
                bindAlbumSection(it, section)
            }
    }

    /**
     * For a partial update, the album grid is rebuilt only when the payload list contains the
     * "payload_replace" marker; other payloads leave the row as super.convert handles it.
     */
    override fun convert(helper: BaseViewHolder, data: HomeData, payloads: List<Any>) {
        super.convert(helper, data, payloads)
        if (payloads.contains("payload_replace")) {
            // 内容数据
            val section = data.section?.albumSection
            bindAlbumSection(helper, section)
        }
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: HomeData,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            // Title and "more" open the same screen with the section id and title; a missing
            // activity is only logged.
            R.id.tv_more, R.id.tv_title -> {
                val context = view.context
                val intent = Intent(context, DiscoveryMoreActivity::class.java)
                intent.putExtra("key_id", data.section?.id)
                intent.putExtra("key_title", data.section?.albumSection?.title)
                // 打开DiscoveryMoreActivity
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.message?.let { LogUtils.log(it) }
                }
            }

            // rotationBy adds 360 degrees to the current rotation, so each tap spins the icon once
            // more, from wherever the last spin ended.
            R.id.view_refreshBg -> {
                // 获取 ImageView
                val imageView = helper.getView<View>(R.id.iv_change)
                // 旋转图片
                imageView.animate().rotationBy(360f)
                // 发出刷新事件
                listener.onEvent(ChangeAlbumEvent(data.section?.id ?: 0, position))
            }
        }
    }

    /**
     * Shared by the full and payload binds: it clears decorations, attaches a fresh adapter and a
     * three-column vertical grid, adds spacing, and loads the section's items.
     */
    fun bindAlbumSection(
        helper: BaseViewHolder,
        section: HomeResultBean.Section.AlbumSection?
    ) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        for (i in 0 until recyclerView.itemDecorationCount) {
            recyclerView.removeItemDecorationAt(i)
        }
        val adapter = HomeTopicAdapter(com.md.fm.core.ui.R.layout.item_grid_album, null).also {
            it.fragment = fragment
        }
        //三列的纵向网格列表
        var layoutManager = GridLayoutManager(recyclerView.context, 3, RecyclerView.VERTICAL, false)

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // 创建
        val decoration = GridItemDecoration(GridItemDecoration.Builder().apply {
            dividerSize = 16.dpToPx()
            asSpace = true
        })
        // recyclerView更换适配器时要检查添加过的decoration
        recyclerView.removeItemDecoration(decoration)
        // 添加
        recyclerView.addItemDecoration(decoration)

        // A null section or item list is passed straight to setList.
        adapter.setList(section?.items)
        //点击事件
        adapter.setOnItemClickListener(TopicItemClickListener(adapter, this@HomeCoverSectionProvider, 0))
    }

    /**
     * Binds one album cell: title, recommendation words, promotion badge, completion icon and
     * cover image; fragment must be set before binding.
     */
    class HomeTopicAdapter(layoutResId: Int, data: MutableList<AlbumItemBean>?) : BaseQuickAdapter<AlbumItemBean, BaseViewHolder>(
        layoutResId,
        data
    ) {

        lateinit var fragment: HomeModularFragment

        override fun convert(
            helper: BaseViewHolder,
            item: AlbumItemBean
        ) {
            val path = item.img
            helper.setText(com.md.fm.core.ui.R.id.tv_title, item.name) // 图片标题
                .setText(com.md.fm.core.ui.R.id.tv_content, item.recWords) // 图片内容
                .setImageResource(com.md.fm.core.ui.R.id.iv_promotion, AlbumBadgeUtil.getBadgeResource(item))
                .setGone(com.md.fm.core.ui.R.id.iv_promotion, AlbumBadgeUtil.getBadgeResource(item) == 0)  // 显示status
                .setGone(com.md.fm.core.ui.R.id.iv_icon, item.isOver == 0) // 根据isOver显示图标
                .getView<View>(com.md.fm.core.ui.R.id.iv_image)
                .also { view ->
                    ImageLoader.load(fragment.activity, path, view as ImageView, 4, 8.dpToPx())
                }
        }
    }
}
