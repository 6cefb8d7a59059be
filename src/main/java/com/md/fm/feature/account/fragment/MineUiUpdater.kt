/*
 * Three UI update callbacks are picked by kind, and each casts the target and value to the types
 * its screen needs. Kind 0 refreshes the countdown on the mine page from a playback state. Kind 1
 * writes the program count and last-update date of a downloaded album. Any other kind shows the
 * subscribed program count.
 */
package com.md.fm.feature.account.fragment

import android.support.v4.media.session.PlaybackStateCompat
import com.blankj.utilcode.util.TimeUtils
import com.md.fm.core.data.manager.MmkvStore
import com.md.fm.core.data.model.bean.DownloadAlbumBean
import com.md.fm.feature.album.R
import com.md.fm.feature.album.activity.DownloadDetailActivity
import com.md.fm.feature.album.activity.SubscribeManageActivity
import com.md.fm.core.player.media.TimingMode

class MineUiUpdater(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as MineFragment
                val value = value as PlaybackStateCompat
                // A CountdownMode held in the live data is replaced by a new one built from the
                // stored "key_player_timing" value. Any other timing value, including null, is
                // passed through unchanged.
                fragment.updateCountdown(value, when (val value = fragment.eventViewModel.albumLiveData.value) {
                    is TimingMode.CountdownMode -> TimingMode.CountdownMode(MmkvStore.getLong("key_player_timing"))
                    else -> value
                })
                return Unit
            }
            1 -> {
                val activity = target as DownloadDetailActivity
                val value = value as DownloadAlbumBean
                // The timestamp is in milliseconds and is shown as a date only; for example, it
                // might appear as 2023.01.05.
                val time = TimeUtils.millis2String(value.lastProgramTimestamp, "yyyy.MM.dd")
                activity.contentBinding.run {
                    tvDescription.text = "${value.programCount}个节目 | $time 更新"
                }
                return Unit
            }
            else -> {
                val activity = target as SubscribeManageActivity
                val value = value as Int?
                activity.contentBinding.run {
                    // The value may be null, and it is passed as is to the program_count format
                    // string.
                    tvProgramCount.text = activity.resources.getString(R.string.program_count, value)
                }
                return Unit
            }
        }
    }
}
