/*
 * Self-rescheduling task that estimates the current playback position from the last published
 * playback state and posts it. While playing, it reposts itself through the manager's shared
 * handler and runnable about once a second and checks whether the subscribe threshold has been
 * reached. Once playback stops, it clears the manager's updating flag and removes its pending
 * callback, ending the loop.
 */
package com.md.fm.core.player.media

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.viewmodel.AppEvents
import java.util.concurrent.TimeUnit

/**
 * 定时更新播放进度
 */
class PlaybackPositionUpdater : Runnable {
	override fun run() {
		val currentState = AppEvents.get().playbackState.value
		// For example, position 10000 ms, 500 ms since the last update and speed 1.0 give 10500
		// ms. A null state yields null.
		val ePosition: Long? = currentState?.run {
			if (state == PlaybackStateCompat.STATE_PLAYING) {
				// Calculate the elapsed time between the last position update and now and unless
				// paused, we can assume (delta * speed) + current position is approximately the
				// latest position.
				val timeDelta = SystemClock.elapsedRealtime() - lastPositionUpdateTime
				(position + timeDelta.toFloat() * playbackSpeed).toLong()
			} else {
				position
			}
		}

		// A value is posted only when someone observes it and it differs from the current one.
		if (AppEvents.get().playbackPosition.hasObservers()) {
			if (AppEvents.get().playbackPosition.value != ePosition) {
				AppEvents.get().playbackPosition.postValue(ePosition)
			}
		}
		if (AppEvents.get().isPlaying()) {
			// This posts the shared runnable rather than this instance, so removal in the else
			// branch cancels the same callback.
			PlayerManager.handler.postDelayed(PlayerManager.positionRunnable, 990)

			PlayerManager.subscribeChecker?.run {
				if (playStartTime > 0) {
					// For example, 120000 ms already accumulated plus 60000 ms since the start
					// gives 180000 ms, which is 3 minutes and triggers the post on every later
					// tick.
					val newDuration = playDuration + (System.currentTimeMillis() - playStartTime)
					val duration = TimeUnit.MILLISECONDS.toMinutes(newDuration)
					if (duration >= 3) {
						AppEvents.get().subscribeCheckReached.postValue(true)
					}
				}
			}
		} else {
			LogUtils.verbose("remove position callback")
			PlayerManager.isPositionUpdating = false
			PlayerManager.handler.removeCallbacks(PlayerManager.positionRunnable)
		}
	}
}
