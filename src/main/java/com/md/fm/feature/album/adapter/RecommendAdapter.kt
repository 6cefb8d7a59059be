/*
 * Fills album grid cells with the name, recommendation words, a sign icon, an icon driven by
 * isOver and a rounded cover. The cover loads through ImageLoader with the activity passed in. The
 * layout and view ids come from the core UI module's R, not the album module's.
 */
package com.md.fm.feature.album.adapter

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.ui.R
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.album.util.getSignIcon
import com.md.fm.core.common.util.glide.ImageLoader

class RecommendAdapter(activity: AppCompatActivity) :
    BaseQuickAdapter<AlbumItemBean, BaseViewHolder>(R.layout.item_grid_album) {
    /**
     * The constructor's AppCompatActivity is kept under the wider FragmentActivity type and handed
     * to ImageLoader.
     */
    private val activity: FragmentActivity = activity

    override fun convert(holder: BaseViewHolder, item: AlbumItemBean) {
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, item.recWords)
            .setImageResource(R.id.iv_promotion, item.signType.getSignIcon())
            .setGone(R.id.iv_promotion, item.signType.getSignIcon() == 0)
            .setGone(R.id.iv_icon, item.isOver == 0)
        ImageLoader.load(
            activity,
            item.img,
            holder.getView<ImageView>(R.id.iv_image),
            4,
            8.dpToPx()
        )
    }
}
