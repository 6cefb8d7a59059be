/*
 * Fills each downloaded-program row with its title, duration, stored size, update date, optional
 * deadline and select icon. The full convert binds every view. The payload convert redraws only
 * the select icon through bindSelect, and only when a "select" payload arrives. editMode is fixed
 * at construction, so an adapter built without it keeps the select icon gone for its whole life.
 */
package com.md.fm.feature.album.adapter

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.ui.R.drawable
import com.md.fm.feature.album.R
import app.util.TimeFormatter.formatDuration

class DownloadDetailProgramAdapter(private val editMode: Boolean = false) :
    BaseQuickAdapter<DownloadAlbumProgramEntity, BaseViewHolder>(R.layout.item_download_detail_program) {

    override fun convert(holder: BaseViewHolder, item: DownloadAlbumProgramEntity) {
        // The stored duration is scaled by 1000 before formatting, so a value of 90 is passed on
        // as 90000.
        val durationText = formatDuration(item.duration * 1000L)
        val updateTimeText =
            TimeUtils.millis2String(item.programCreateTimestamp, "yyyy.MM.dd")
        val deadlineText =
            TimeUtils.millis2String(item.deadlineTimestamp, "yyyy.MM.dd")
        // The deadline text is always formatted and set, but it shows only for a timestamp above
        // zero. A zero or negative deadline leaves the view invisible.
        val showDeadline = item.deadlineTimestamp > 0L
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_duration, durationText)
            .setText(R.id.tv_storage_info, ConvertUtils.byte2FitMemorySize(item.totalLength, 3))
            .setText(R.id.tv_updateTime, updateTimeText)
            .setText(
                R.id.tv_deadlineTime,
                context.getString(R.string.download_deadline_time, deadlineText)
            )
            .setVisible(R.id.tv_deadlineTime, showDeadline)

        bindSelect(holder, item)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: DownloadAlbumProgramEntity,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.contains("select")) {
            bindSelect(holder, item)
        }
    }

    fun bindSelect(holder: BaseViewHolder, item: DownloadAlbumProgramEntity) {
        // selectType 0 and 1 pick the unselected and selected drawables. Any other value passes
        // resource 0.
        holder.setImageResource(
            R.id.iv_select, when (item.selectType) {
                0 -> drawable.setting_unselect
                1 -> drawable.setting_select
                else -> 0
            }
        ).setGone(R.id.iv_select, !editMode)
    }
}
