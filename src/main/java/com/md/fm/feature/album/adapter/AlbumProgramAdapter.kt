/*
 * Binds the album's program list in the program sheet. Each row shows a sort number or a
 * playing-state icon, the title, the duration, the date, a price label and a download icon. The
 * owning fragment sets downloadEntities, reversed and downloadVisible before rows bind, and it
 * triggers a rebind for changes to take effect. Playback state is read from PlayerManager and
 * AppEvents on every bind, not cached.
 */
package com.md.fm.feature.album.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.core.player.media.PlayerManager
import com.md.fm.feature.album.R
import com.md.fm.feature.album.fragment.AlbumProgramSheetFragment
import com.md.fm.core.data.viewmodel.AppEvents
import app.util.TimeFormatter
import com.md.fm.core.player.media.IdConverter
import com.md.fm.core.common.util.glide.ImageLoader
import com.md.fm.core.ui.R as UiR

/**
 * 专辑节目列表-Adapter
 */
class AlbumProgramAdapter(val fragment: AlbumProgramSheetFragment, val currentProgramId: Int?) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.dialog_item_program) {

    init {
        // Download taps reach the owner's child-click listener.
        addChildClickViewIds(R.id.iv_download)
    }

    /**
     * Keyed by program id; each row's download icon comes from the matching entity's
     * downloadStatus.
     */
    var downloadEntities: HashMap<Int, DownloadAlbumProgramEntity>? = null
    /**
     * When true, numbering counts down so the list can be shown in reverse order.
     */
    var reversed = false

    var downloadVisible: Boolean = true

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as AlbumProgramBean
        // The number is the 1-based list position; with 10 items, index 2 gives 3, or 11 − 3 = 8
        // when reversed.
        var sort = getItemPosition(item) + 1
        if (reversed) sort = data.size + 1 - sort

        val isCurrent = PlayerManager.isCurrent(currentProgramId, item.id)
        val view = holder.getView<ImageView>(R.id.iv_state)
        val colorResId: Int
        // The current program replaces its number with a state icon and gets the highlight title
        // colour.
        if (isCurrent) {
            colorResId = UiR.color.color_ff2d34

            // 判断是否正在播放
            val id = item.id
            val iId = PlayerManager.getCurrentAlbumId()
            // Playing needs currentProgramId to equal the player's current album id, the row id to
            // match the current media id, and AppEvents to report playback.
            val checkIsPlaying = currentProgramId != null
                    && currentProgramId==iId
                    && id == IdConverter.toInt(PlayerManager.getCurrentMediaId())
                    && AppEvents.getInstance().isPlaying()
            LogUtils.log("current program is playing: $checkIsPlaying")
            if (checkIsPlaying) {
                // Loaded through ImageLoader rather than setImageResource, unlike the paused icon.
                ImageLoader.load(fragment.activity, R.drawable.program_playing, view)
            } else {
                view.setImageResource(R.drawable.ic_program_pause)
            }
        } else {
            // Clears any image load left on a recycled view; the call is skipped if
            // ImageLoader.from returns null.
            ImageLoader.from(fragment.activity)?.clear(view)
            colorResId = UiR.color.color_1a203c
        }

        // The first matching case wins, so a VIP program shows "会员" even if it is also paid. The
        // else case gives no label and no background.
        val priceLabelAndColor = when {
            item.isVip() -> Triple(
                "会员", UiR.color.color_edbb66,
                UiR.drawable.shape_stroke_rect_edbb66_1p_r9
            )
            item.isNeedPay() -> Triple(
                "付费", UiR.color.color_f65000,
                UiR.drawable.shape_stroke_rect_f65000_1p_r9
            )
            item.isLimitFree() -> Triple(
                "限时免费", UiR.color.color_2cdf80,
                UiR.drawable.shape_stroke_rect_2cdf80_1p_r9
            )
            item.isFreeTryListen() -> Triple(
                "免费试听", UiR.color.color_2cdf80,
                UiR.drawable.shape_stroke_rect_2cdf80_1p_r9
            )
            else -> Triple(null, UiR.color.color_2cdf80, 0)
        }
        // duration is in seconds and is scaled to milliseconds for the formatter; 90 becomes
        // 90000.
        val durationTime = TimeFormatter.formatDuration(item.duration*1000L)
        val createTime = TimeUtils.millis2String(item.createTimestamp, "yyyy.MM.dd")

        // No map or no entry gives the default download icon, as does any status outside 0–3.
        val downloadIconResId: Int = when (downloadEntities?.get(item.id)?.downloadStatus) {
            null -> R.drawable.program_download
            0 -> R.drawable.download_error
            1 -> R.drawable.download_complete
            2 -> R.drawable.downloading
            3 -> R.drawable.download_paused
            else -> R.drawable.program_download
        }

        holder.setText(R.id.tv_number, sort.toString())
            .setText(R.id.tv_title, item.name)
            .setText(R.id.tv_duration, durationTime)
            .setText(R.id.tv_updateTime, createTime)
            .setVisible(R.id.tv_number, !isCurrent)
            .setVisible(R.id.iv_state, isCurrent)
            .setText(R.id.tv_limit, priceLabelAndColor.first)
            .setTextColorRes(R.id.tv_title, colorResId)
            .setTextColorRes(R.id.tv_limit, priceLabelAndColor.second)
            .setBackgroundResource(R.id.tv_limit, priceLabelAndColor.third)
            .setGone(R.id.tv_limit, priceLabelAndColor.first.isNullOrEmpty())
            .setVisible(R.id.iv_download, downloadVisible)
            .apply {
                // The downloading icon goes through ImageLoader; every other icon is set directly.
                if (downloadIconResId==R.drawable.downloading) {
                    val view1 = getView<ImageView>(R.id.iv_download)
                    ImageLoader.load(fragment.activity, downloadIconResId, view1)
                } else {
                    setImageResource(R.id.iv_download, downloadIconResId)
                }
            }
    }

}
