/*
 * Dispatches a value by selector and returns a result. Most branches act for their side effects
 * and return Unit, while the last returns whether the wrapped collection contains the value. With
 * 0, a true value restarts the send-code countdown on the reset-password screen. With 1, a
 * playback position updates the player's progress, and when playback has stopped on the last item
 * the end-of-play recommendation sheet opens. With 2, a list replaces the home fragment adapter's
 * data.
 */
package com.md.fm.feature.account.activity

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import com.md.fm.core.player.media.PlayerManager
import com.md.fm.feature.album.activity.PlayerActivity
import com.md.fm.feature.album.fragment.PlayEndRecommendSheetFragment
import com.md.fm.feature.discovery.fragment.HomeModularFragment
import com.md.fm.feature.account.widget.CodeCountDownTimer

class AccountStateCallback(
    private val target : Any,
    private val type : Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                val activity = target as ResetPwdPhoneActivity
                if (value as Boolean) {
                    // The old timer is cancelled before a new one is stored, so only one countdown
                    // drives the button.
                    activity.countDownTimer?.cancel()
                    val timer = CodeCountDownTimer(activity.contentBinding.codeInput.sendCodeButton)
                    activity.countDownTimer = timer
                    timer.start()
                }
            }

            1 -> {
                val activity = target as PlayerActivity
                val position = value as Long?
                if (!activity.viewModel.isSeeking) {
                    val model = activity.viewModel
                    if (PlayerManager.isCurrentMedia(model.albumId, model.programId)) {
                        // With no current media the duration falls back to 1. The position is
                        // clamped to the duration: position 90000 with duration 60000 becomes
                        // 60000 and 100 percent, while 15000 gives 25 percent. A null position
                        // throws.
                        val duration = activity.mediaConnection.currentMedia()?.duration ?: 1L
                        val current = position!!.coerceAtMost(duration)
                        val percent = (current.toFloat() / duration).coerceAtMost(1.0f) * 100
                        activity.contentBinding.progressBar.progress = percent.toInt()
                        activity.updateProgress(current, percent)
                    }
                }
                val state = activity.mediaConnection.playbackState.value
                if (state != null && state.state == PlaybackStateCompat.STATE_STOPPED) {
                    // With a count of 5, only index 4 or above opens the sheet; a null index opens
                    // nothing.
                    val index = activity.mediaConnection.playingIndex.value
                    // Playback stopped on the last item: offer recommendations
                    if (index != null && index.index >= index.count - 1) {
                        val albumId = activity.viewModel.albumId
                        val fragment = PlayEndRecommendSheetFragment()
                        val bundle = Bundle()
                        bundle.putInt("key_album_id", albumId)
                        fragment.arguments = bundle
                        fragment.showSheet(activity.supportFragmentManager)
                    }
                }
            }

            2 -> {
                val fragment = target as HomeModularFragment
                @Suppress("UNCHECKED_CAST")
                fragment.adapter?.setList(value as List<Nothing>?)
            }

            // Membership test against the wrapped collection
            else -> return (target as Collection<*>).contains(value)
        }
        return Unit
    }
}
