/*
 * Binds the recommendation row, view type 4, as a three-column vertical grid of RecAlbum cards
 * inside the row's nested RecyclerView. On each bind it builds a new InnerAdapter, gives it the
 * fragment, and sets a GridLayoutManager and a divider decoration. It then hides the more view and
 * loads recAlbums, and a RecommendClickListener handles card taps. InnerAdapter fills each card
 * with its title, recommendation words, badges and a rounded cover.
 */
package com.md.fm.feature.album.adapter.provider

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.RecAlbum
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.album.R
import com.md.fm.feature.album.fragment.ListeningFragment
import com.zyyoona7.itemdecoration.provider.GridItemDecoration
import com.md.fm.core.common.util.glide.ImageLoader
import com.md.fm.feature.album.adapter.provider.RecommendClickListener
import app.model.HomeAlbumsEntity
import com.md.fm.feature.album.util.getSignIcon

class ListeningRecommendProvider(private val fragment: ListeningFragment) :
    BaseItemProvider<HomeAlbumsEntity>() {

    override val itemViewType: Int
        get() = 4
    override val layoutId: Int
        get() = R.layout.listening_provider_recommend

    init {
        addChildClickViewIds(R.id.tv_title, R.id.tv_more)
    }

    override fun convert(holder: BaseViewHolder, item: HomeAlbumsEntity) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        holder.setText(R.id.tv_title, item.titleRes)
        val decorationCount = recyclerView.itemDecorationCount
        for (i in 0 until decorationCount) recyclerView.removeItemDecorationAt(i)
        val adapter = com.md.fm.feature.album.adapter.provider.ListeningRecommendProvider.InnerAdapter(
            com.md.fm.core.ui.R.layout.item_grid_album, null
        )
        // This is assigned before any data is set, since InnerAdapter.convert reads the lateinit
        // fragment.
        adapter.fragment = fragment
        recyclerView.adapter = adapter
        // Three spans in a vertical grid put the cards in rows of three, so seven albums fill rows
        // of 3, 3 and 1.
        recyclerView.layoutManager =
            GridLayoutManager(recyclerView.context, 3, RecyclerView.VERTICAL, false)
        // The divider is 16 dp between cards, and setExculdeEdge(true) keeps it off the outer
        // edges of the grid.
        val itemDecoration = GridItemDecoration.Builder()
            .setDivider(16.dpToPx())
            .setExculdeEdge(true)
            .build()
        recyclerView.removeItemDecoration(itemDecoration)
        recyclerView.addItemDecoration(itemDecoration)
        // The more link is always hidden for this row, whatever the data holds.
        holder.setGone(R.id.tv_more, true)
        adapter.setNewInstance(item.recAlbums)
        adapter.setOnItemClickListener(RecommendClickListener(adapter, this, 1))
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: HomeAlbumsEntity,
        position: Int,
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            else -> {
            }
        }
    }

    class InnerAdapter(layoutResId: Int, data: MutableList<RecAlbum>?) :
        BaseQuickAdapter<RecAlbum, BaseViewHolder>(layoutResId, data) {
        /**
         * The provider sets this before the first bind, because convert passes its activity to
         * ImageLoader.
         */
        lateinit var fragment: ListeningFragment

        override fun convert(holder: BaseViewHolder, item: RecAlbum) {
            // An icon id of 0 hides iv_promotion instead of leaving an empty badge.
            val icon = getSignIcon(item.signType)
            // iv_icon is shown only when isOver is non-zero. The title and content views show name
            // and recWords.
            holder.setText(com.md.fm.core.ui.R.id.tv_title, item.name)
                .setText(com.md.fm.core.ui.R.id.tv_content, item.recWords)
                .setGone(com.md.fm.core.ui.R.id.iv_icon, item.isOver == 0)
                .setImageResource(com.md.fm.core.ui.R.id.iv_promotion, icon)
                .setGone(com.md.fm.core.ui.R.id.iv_promotion, icon == 0)
                .getView<ImageView>(com.md.fm.core.ui.R.id.iv_image)
                .let { image ->
                    ImageLoader.load(fragment.activity,
                        item.img,
                        image,
                        drawableRadius = 4,
                        imgRadius = 8.dpToPx()
                    )
                }
        }
    }
}
