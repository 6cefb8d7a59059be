/*
 * Binds each AlbumItemBean to an album_recycle_item row. Five text views come straight from the
 * bean, and the cover loads through ImageLoader with the context given at construction, which may
 * be null.
 */
package com.md.fm.feature.discovery.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.common.util.glide.ImageLoader
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.discovery.R

/** Album list rows (album_recycle_item): cover, title, recommendation words, counts and source. */
class AlbumAdapter(private val activity: Context?) : BaseQuickAdapter<AlbumItemBean, BaseViewHolder>(R.layout.album_recycle_item) {

    override fun convert(holder: BaseViewHolder, item: AlbumItemBean) {
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, item.recWords)
            .setText(R.id.tv_play_count, item.playCount)
            .setText(R.id.tv_program_count, item.programCount)
            .setText(R.id.tv_source, item.source)
        // 8 dp is converted to pixels for the screen density before it is passed to the loader
        // with the cover URL and image view.
        ImageLoader.load(activity, item.img, holder.getView<ImageView>(R.id.iv_image), 4, 8.dpToPx())
    }
}
