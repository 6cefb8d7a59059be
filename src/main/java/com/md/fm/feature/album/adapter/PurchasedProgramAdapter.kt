/*
 * Binds purchased-program rows with the name, formatted duration and creation date in
 * year.month.day form.
 */
package com.md.fm.feature.album.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.feature.album.R
import app.util.TimeFormatter.formatDuration

class PurchasedProgramAdapter :
    BaseQuickAdapter<AlbumProgramBean, BaseViewHolder>(R.layout.item_purchased_program) {

    override fun convert(holder: BaseViewHolder, item: AlbumProgramBean) {
        // The duration is multiplied by 1000 first, so 90 becomes 90000 before formatting.
        val durationText = formatDuration(item.duration * 1000L)
        val updateTimeText = TimeUtils.millis2String(item.createTimestamp, "yyyy.MM.dd")

        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_duration, durationText)
            .setText(R.id.tv_updateTime, updateTimeText)
    }
}
