/*
 * Binds the subscriptions row, view type 3, as a horizontally scrolling grid of MySubscribeAlbum
 * cards that snaps page by page. On each bind it attaches the shared PagerSnapHelper and builds a
 * new InnerAdapter with the fragment. The span count is half the album count rounded up, so 5
 * albums give 5 / 2 + 5 % 2 = 3. It then adds a divider decoration and loads the albums with a
 * SubscribeItemClickListener. Taps on the title or more view open SubscribeManageActivity.
 */
package com.md.fm.feature.album.adapter.provider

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
import com.md.fm.core.common.ext.logError
import com.md.fm.core.common.widget.GridItemDecoration
import com.md.fm.core.data.model.bean.MySubscribeAlbum
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getScreenWidth
import com.md.fm.feature.album.R
import com.md.fm.feature.album.activity.SubscribeManageActivity
import com.md.fm.feature.album.fragment.ListeningFragment
import com.md.fm.core.common.util.glide.ImageLoader
import com.md.fm.feature.album.adapter.provider.SubscribeItemClickListener
import app.model.HomeAlbumsEntity
import com.md.fm.feature.album.adapter.format

class ListeningSubscribeProvider(private val fragment: ListeningFragment) :
    BaseItemProvider<HomeAlbumsEntity>() {

    /**
     * One helper is shared by every bind of this provider. SnapHelper ignores a repeat attach to
     * the same RecyclerView and detaches from the old one when given a different one.
     */
    private val snapHelper: PagerSnapHelper = PagerSnapHelper()
    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = R.layout.listening_provider_subscribe

    init {
        addChildClickViewIds(R.id.tv_title, R.id.tv_more)
    }

    override fun convert(holder: BaseViewHolder, item: HomeAlbumsEntity) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        snapHelper.attachToRecyclerView(recyclerView)
        holder.setText(R.id.tv_title, item.titleRes)
        val decorationCount = recyclerView.itemDecorationCount
        for (i in 0 until decorationCount) recyclerView.removeItemDecorationAt(i)
        val adapter = InnerAdapter(R.layout.listening_recycle_item_subscribe, null)
        // This must come before data is set, because InnerAdapter.convert reads the lateinit
        // fragment.
        adapter.fragment = fragment
        recyclerView.adapter = adapter
        // Horizontal grid with half the albums (rounded up) per column, i.e. two snapping columns
        recyclerView.layoutManager = GridLayoutManager(
            recyclerView.context,
            (item.mySubscribeAlbums?.size ?: 0) / 2 + (item.mySubscribeAlbums?.size ?: 0) % 2,
            RecyclerView.HORIZONTAL,
            false
        )
        // Gaps of 16 dp and 20 dp go to the project's own GridItemDecoration, which is attached
        // through its own attachToRecyclerView call rather than addItemDecoration.
        val itemDecoration = GridItemDecoration.Builder()
            .setDivider(16.dpToPx(), 20.dpToPx())
            .setExculdeEdge(true)
            .build()
        itemDecoration.attachToRecyclerView(recyclerView)
        adapter.setNewInstance(item.mySubscribeAlbums)
        adapter.setOnItemClickListener(SubscribeItemClickListener(adapter, this))
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: HomeAlbumsEntity,
        position: Int,
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.tv_title,R.id.tv_more -> {
                val context = view.context
                // ActivityNotFoundException is caught and only its message is logged, so a missing
                // activity does nothing visible.
                try {
                    context.startActivity(Intent(context, SubscribeManageActivity::class.java))
                }catch (ex:ActivityNotFoundException){
                    ex.message?.logError()
                }
            }
        }
    }

    class InnerAdapter(layoutResId: Int, data: MutableList<MySubscribeAlbum>?) :
        BaseQuickAdapter<MySubscribeAlbum, BaseViewHolder>(layoutResId, data) {
        lateinit var fragment: ListeningFragment

        override fun convert(holder: BaseViewHolder, item: MySubscribeAlbum) {
            // The screen width is read once and reused for both widths set below.
            val width = getScreenWidth()
            // tv_content shows the no_listen text when lastListenProgram is null, and otherwise
            // listen_to with that program's name. The update line formats lastProgramTimestamp
            // together with lastProgramName, and tv_tag is hidden when albumIsUpdate is 0.
            holder.setText(R.id.tv_title, item.albumName)
                .setText(R.id.tv_content,
                    if (item.lastListenProgram == null) context.getString(R.string.no_listen)
                    else context.getString(R.string.listen_to,
                        item.lastListenProgram?.name)
                )
                .setText(R.id.tv_update_info,
                    context.getString(R.string.update_program_desc,
                        item.lastProgramTimestamp.format(),
                        item.lastProgramName
                    )
                )
                .setGone(R.id.tv_tag, item.albumIsUpdate == 0)
                .getView<ImageView>(R.id.iv_image)
                .let { image ->
                    image.layoutParams.width = width * 100 / 375
                    ImageLoader.load(fragment.activity,
                        item.albumImg,
                        image,
                        drawableRadius = 4,
                        imgRadius = 8.dpToPx())
                }
            // Multiplying before dividing keeps integer math from truncating the ratio to 0. On a
            // 1080 px screen the background is 1080 * 314 / 375 = 904 px and the cover above it is
            // 1080 * 100 / 375 = 288 px.
            holder.getView<View>(R.id.view_bg)
                .layoutParams.width = width * 314 / 375
        }
    }
}
