/*
 * Binds the recently-listened row of the listening screen's multi-type list, which is registered
 * as view type 1. On each bind it creates a new InnerAdapter for the row's nested RecyclerView,
 * gives it the fragment, fills it with myListenAlbums and attaches a TopicItemClickListener. Taps
 * on the title or more view open ListeningActivity.
 */
package com.md.fm.feature.album.adapter.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.common.ext.logError
import com.md.fm.core.data.model.bean.MyListenAlbum
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getScreenWidth
import com.md.fm.feature.album.R
import com.md.fm.feature.album.activity.ListeningActivity
import com.md.fm.feature.album.fragment.ListeningFragment
import com.md.fm.core.common.util.glide.ImageLoader
import com.md.fm.feature.album.adapter.provider.TopicItemClickListener
import app.model.HomeAlbumsEntity
import com.md.fm.feature.album.util.getSignIcon

class ListeningRecentlyProvider(private val fragment: ListeningFragment) :
    BaseItemProvider<HomeAlbumsEntity>() {

    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.listening_provider_recently

    init {
        // Only ids registered here reach onChildClick, and both of them lead to the same screen.
        addChildClickViewIds(R.id.tv_title, R.id.tv_more)
    }

    override fun convert(holder: BaseViewHolder, item: HomeAlbumsEntity) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        holder.setText(R.id.tv_title, item.titleRes)
        // A new adapter on each bind replaces whatever a recycled holder showed before. The
        // fragment is assigned before the adapter gets any data because InnerAdapter.convert reads
        // that lateinit property.
        val adapter = InnerAdapter(R.layout.listening_recycle_item_recently, null)
        adapter.fragment = fragment
        recyclerView.adapter = adapter
        adapter.setNewInstance(item.myListenAlbums)
        adapter.setOnItemClickListener(TopicItemClickListener(adapter, this, 1))
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: HomeAlbumsEntity,
        position: Int,
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.tv_title, R.id.tv_more -> {
                val context = view.context
                // ActivityNotFoundException is caught and only its message is logged, so a missing
                // activity leaves the tap with no visible effect.
                try {
                    context.startActivity(Intent(context, ListeningActivity::class.java))
                } catch (ex: ActivityNotFoundException) {
                    ex.message?.logError()
                }
            }
        }
    }

    class InnerAdapter(layoutResId: Int, data: MutableList<MyListenAlbum>?) :
        BaseQuickAdapter<MyListenAlbum, BaseViewHolder>(layoutResId, data) {
        /**
         * The provider must set this before the first bind, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var fragment: ListeningFragment

        override fun convert(holder: BaseViewHolder, item: MyListenAlbum) {
            // An icon id of 0 hides the promotion badge instead of showing an empty image.
            val icon = getSignIcon(item.albumSignType)
            // The cover width is multiplied before dividing, because 94 / 375 alone would truncate
            // to 0 in integer math. On a 1080 px screen it is 1080 * 94 / 375 = 270 px.
            holder.setText(R.id.tv_title, item.listenDes)
                .setImageResource(R.id.iv_promotion, icon)
                .setGone(R.id.iv_promotion, icon == 0)
                .getView<ImageView>(R.id.iv_image)
                .let { image ->
                    image.layoutParams.width = getScreenWidth() * 94 / 375
                    ImageLoader.load(fragment.activity,
                        item.albumImg,
                        image,
                        drawableRadius = 4,
                        imgRadius = 8.dpToPx()
                    )
                }
        }
    }
}
