/*
 * Binds the recommended albums shown in a bottom sheet as grid cells. Each cell has a title,
 * recommendation words, a promotion badge, a flag icon and a cover image, which loads through
 * ImageLoader with the fragment's activity.
 */
package com.md.fm.feature.album.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.ui.R
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.fragment.BaseBottomSheetVmFragment
import app.util.TimeFormatter
import com.md.fm.core.common.util.glide.ImageLoader

class DialogRecommendAdapter(val fragment: BaseBottomSheetVmFragment<*>):
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_grid_album) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as AlbumItemBean
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, item.recWords)
            .setImageResource(R.id.iv_promotion, TimeFormatter.signTypeIcon(item.signType))
            .setGone(R.id.iv_promotion, TimeFormatter.signTypeIcon(item.signType)==0)
            .setGone(R.id.iv_icon, item.isOver==0)
            .run {
                val view1 = this.getView<ImageView>(R.id.iv_image)
                // The cover loads with mode 4 and an 8dp value, converted to pixels.
                ImageLoader.load(fragment.activity, item.img, view1, 4, 8.dpToPx())
            }
    }
}
