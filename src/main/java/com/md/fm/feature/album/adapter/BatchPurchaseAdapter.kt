/*
 * Binds rows in the batch purchase list: title, play count, duration, price, a selection icon, and
 * an original price that is struck through and shown only when it is higher.
 */
package com.md.fm.feature.album.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.feature.album.R
import app.util.TimeFormatter
import com.md.fm.core.ui.R as UiR

class BatchPurchaseAdapter :BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_batch_purchase) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as AlbumProgramBean
        // 0 means unselected, 1 selected, and 2 the black select icon. Any other value gives 0,
        // which shows no image.
        val ivSelectRes = when (item.selectType) {
            0 -> UiR.drawable.setting_unselect
            1 -> UiR.drawable.setting_select
            2 -> R.drawable.album_select_black
            else -> 0
        }
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_play_count, item.playCount)
            .setText(R.id.tv_duration, TimeFormatter.formatDuration(item.duration*1000L))
            .setText(R.id.tv_price, item.price.toString())
            .setText(R.id.tv_original_price, "${item.originalPrice}币").setVisible(R.id.tv_original_price, item.originalPrice>item.price)
            .setImageResource(R.id.iv_select, ivSelectRes)
            .run { getView<TextView>(R.id.tv_original_price).paintFlags = Paint.STRIKE_THRU_TEXT_FLAG }
    }
}
