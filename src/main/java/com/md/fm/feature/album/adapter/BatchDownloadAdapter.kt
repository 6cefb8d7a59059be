/*
 * Binds the rows of the batch download screen. Each row has a title, duration, date, price and a
 * struck-through original price. One icon shows the selection state, or the download state when a
 * download record exists for the program. A partial refresh with the "select" payload redraws only
 * that icon, using the same downloadEntities map.
 */
package com.md.fm.feature.album.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.feature.album.R
import com.md.fm.feature.album.activity.BatchDownloadActivity
import app.util.TimeFormatter
import com.md.fm.core.common.util.glide.ImageLoader
import com.md.fm.core.ui.R as UiR

class BatchDownloadAdapter(val activity: BatchDownloadActivity)
    :BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_batch_download) {
    /**
     * Keyed by program id; it is read by updateSelectIcon.
     */
    var downloadEntities: HashMap<Int, DownloadAlbumProgramEntity>? = null
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as AlbumProgramBean

        updateSelectIcon(holder, item)

        // The storage size is set to a fixed "0MB" and hidden.
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_duration, TimeFormatter.formatDuration(item.duration*1000L))
            .setText(R.id.tv_storage_info, "0MB").setVisible(R.id.tv_storage_info, false)
            .setText(R.id.tv_updateTime, TimeUtils.millis2String(item.createTimestamp, "yyyy.MM.dd"))
            .setText(R.id.tv_price, if(item.price==0) "" else item.price.toString()).setVisible(R.id.tv_price, item.isNeedPay)
            .setText(R.id.tv_original_price, "${item.originalPrice}币").setVisible(R.id.tv_original_price, item.hasDiscount)
            .run {
                val view = getView<TextView>(R.id.tv_original_price)
                // Assigning replaces every paint flag with strike-through.
                view.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }
    }
    /**
     * A partial refresh with the "select" payload redraws only the icon after a selection toggle.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        item as AlbumProgramBean
        super.convert(holder, item, payloads)
        if (payloads.contains("select")) {
            updateSelectIcon(holder, item)
        }
    }
    fun updateSelectIcon(holder: BaseViewHolder, item: AlbumProgramBean) {
        // A selectType other than 0 or 1 yields resource 0, so no icon is shown.
        var iconRes = when (item.selectType) {
            0 -> UiR.drawable.setting_unselect
            1 -> UiR.drawable.setting_select
            else -> 0
        }
        // Any known download status overrides the checkbox, so a program that is already
        // downloading shows its progress icon instead of a selection box.
        when (downloadEntities?.get(item.id)?.downloadStatus) {
            0 -> iconRes = R.drawable.download_error
            1 -> iconRes = R.drawable.download_complete
            2 -> iconRes = R.drawable.downloading
            3 -> iconRes = R.drawable.download_paused
        }
        holder.apply {
            // The downloading icon loads through ImageLoader; other icons are set directly.
            if (iconRes== R.drawable.downloading) {
                val view = this.getView<ImageView>(R.id.iv_select)
                ImageLoader.load(activity, iconRes, view)
            } else {
                setImageResource(R.id.iv_select, iconRes)
            }
        }
    }
}
