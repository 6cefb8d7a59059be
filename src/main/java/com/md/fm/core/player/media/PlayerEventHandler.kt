/*
 * Handler whose kind selects the target and argument types. Kind 0 reacts to playback state
 * changes on the service, with playing or buffering counted as started and anything else counted
 * as paused. On start, it installs a playing listener and restarts the countdown timer from the
 * stored duration. On actual playing, it stamps the subscribe checker's start time, first
 * replacing the checker when the album changed. The other kinds update quality selection for
 * online play, an auto-pay flag in a purchased-album list, or a pay-status loading flag.
 */
package com.md.fm.core.player.media

import android.support.v4.media.session.PlaybackStateCompat
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.common.network.AppException
import com.md.fm.core.data.manager.MmkvStore
import com.md.fm.core.data.model.bean.ModifyAutoPayedBean
import com.md.fm.feature.account.dialog.SelectQualityDialog
import com.md.fm.feature.album.activity.PurchasedAlbumActivity
import com.md.fm.feature.album.viewmodel.DownloadPurchaseViewModel
import app.model.SubscribeChecker

class PlayerEventHandler(val target: Any, val kind: Int) : Function1<Any?, Unit> {
	override fun invoke(p1: Any?) {
		when (kind) {
			0 -> {
				(target as MusicService)
				val it = p1 as PlaybackStateCompat
				LogUtils.info("playbackState changed: " + it.state)
				// Buffering counts as playing, so a stall does not record a pause.
				if (it.state == 6 || it.state == 3) {
					// 如果在播放中或缓冲中，则视为开始播放
					LogUtils.info("start play...")
					MediaPlaybackState.playingListener = target.PlayingListener()
					if (MediaPlaybackState.timingMode is TimingMode.CountdownMode) {
						// 更新定时模式计时器时间，并启动计时器
						val time = MmkvStore.getLong("key_player_timing")
						// The old timer is cancelled before being replaced, so two countdowns
						// never run at once.
						MediaPlaybackState.timer?.cancel()
						MediaPlaybackState.timer = MediaPlaybackState.TimingCountDownTimer(time, 1000)
						MediaPlaybackState.timer?.start()
					}
					if (it.state == 3) {
						// 开始播放时，记录播放开始时间
						LogUtils.warn("checkSubscribeData: " + PlayerManager.subscribeChecker)
						// Nothing is stamped when no checker exists. After a replacement, the
						// stamp goes to the new checker.
						PlayerManager.subscribeChecker?.run {
							if (albumId != PlayerManager.currentAlbumId()) {
								LogUtils.info("update subscribe checker data")
								PlayerManager.subscribeChecker = SubscribeChecker(PlayerManager.currentAlbumId())
							}
							PlayerManager.subscribeChecker?.playStartTime = System.currentTimeMillis()
						}
					}
				} else {
					// 非播放中，视为暂停
					LogUtils.warn("pause play...")
					MediaPlaybackState.timer?.cancel()
					MediaPlaybackState.playingListener = null
					// Every non-playing state, including errors and none, records a pause.
					PlayerManager.recordPause()
				}

				// The notification is refreshed only for playing, paused and stopped, not while
				// buffering.
				if (it.state == 3 || it.state == 2 || it.state == 1) {
					target.refreshNotification()
				}
			}
			1 -> {
				target as SelectQualityDialog
				p1 as Int
				if (target.type == "online_play") {
					target.qualityAdapter.selectedId = p1
					target.qualityAdapter.notifyDataSetChanged()
				}
			}
			2 -> {
				target as PurchasedAlbumActivity
				p1 as ModifyAutoPayedBean
				// The position must index the adapter's current data, or this throws.
				target.mAdapter.data[p1.position].autoPay = p1.status
				target.mAdapter.notifyItemChanged(p1.position)
			}
			else -> {
				target as DownloadPurchaseViewModel
				p1 as AppException
				target.loadingPayStatus = false
			}
		}
	}
}
