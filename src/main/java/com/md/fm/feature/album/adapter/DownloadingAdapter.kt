/*
 * Shows rows for programs being downloaded, each with a title, a state icon and label, and a
 * percentage progress bar. The full convert binds everything. Payload updates let the caller
 * refresh only what changed: a "progress" payload rebinds the bar and a "state" payload rebinds
 * the icon and label. One notify may carry both payloads, and then both parts are rebound.
 */
package com.md.fm.feature.album.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.feature.album.R

class DownloadingAdapter :
    BaseQuickAdapter<DownloadAlbumProgramEntity, BaseViewHolder>(R.layout.item_downloading) {

    override fun convert(holder: BaseViewHolder, item: DownloadAlbumProgramEntity) {
        holder.setText(R.id.tv_title, item.name)
        bindStatus(holder, item)
        bindProgress(holder, item)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: DownloadAlbumProgramEntity,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.contains("progress")) {
            bindProgress(holder, item)
        }
        if (payloads.contains("state")) {
            bindStatus(holder, item)
        }
    }

    fun bindStatus(holder: BaseViewHolder, item: DownloadAlbumProgramEntity) {
        val status = item.downloadStatus
        // Defaults to the downloading icon and label. Only the branches below replace them.
        var iconRes: Int = R.drawable.ic_download_pause
        var stringRes: Int = R.string.state_downloading
        // 3: paused, 0: failed
        if (status == 3) {
            iconRes = R.drawable.ic_download_resume
            stringRes = R.string.state_paused
        } else if (status == 0) {
            iconRes = R.drawable.ic_download_resume
            stringRes = R.string.state_error
        } else if (item.downloadedLength == 0L) {
            stringRes = R.string.state_waiting
        }
        holder.setImageResource(R.id.iv_state, iconRes)
        val stateTv = holder.getView<TextView>(R.id.tv_status)
        stateTv.setText(stringRes)
        // The label's selected state follows selectType, so the layout can style the selected row
        // differently.
        stateTv.isSelected = item.selectType == 1
    }

    fun bindProgress(holder: BaseViewHolder, item: DownloadAlbumProgramEntity) {
        val progress = holder.getView<LinearProgressIndicator>(R.id.progressBar)
        // A zero total would make the division fail, so the bar is set to 0 instead.
        if (item.totalLength == 0L) {
            progress.progress = 0
        } else {
            // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 51200 /
            // 2048 = 25.
            val value = item.downloadedLength * 100 / item.totalLength
            progress.progress = value.toInt()
        }
    }
}
