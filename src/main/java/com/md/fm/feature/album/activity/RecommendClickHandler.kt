package com.md.fm.feature.album.activity

import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import com.md.fm.core.common.route.openPlayer
import com.md.fm.core.ui.activity.BaseVmActivity

/**
 * Merged lambda `(target, kind)`.
 * kind 0: RecommendForYouActivity's play button (onPlayClick): pauses the current album when it plays, else opens the player on it.
 * kind 1: BaseVmActivity title bar left icon -> onLeftIconClicked.
 */
class RecommendClickHandler(private val target: Any, private val kind: Int) : (View) -> Unit {

    override fun invoke(p1: View) {
        // Every kind takes the left-icon path here; the play button goes through onPlayClick,
        // called directly.
        when (kind) {
            else -> {
                val activity = target as BaseVmActivity
                activity.onLeftIconClicked(p1, activity.titleBarLayout.getTitle())
            }
        }
    }

    fun onPlayClick(playbackState: PlaybackStateCompat?) {
        val activity = target as RecommendForYouActivity
        // With no current album a tap does nothing.
        val album = activity.viewModel.currentAlbum.value ?: return
        // Buffering counts as playing, so a tap while buffering pauses instead of reopening the
        // player.
        val playing = playbackState?.state == PlaybackStateCompat.STATE_PLAYING ||
            playbackState?.state == PlaybackStateCompat.STATE_BUFFERING
        // Pause only when the playing media is this album; if another album plays, the player
        // opens on this one.
        if (playing && activity.eventViewModel.getPlayingMediaData()?.albumId == album.id) {
            activity.serviceConnection.transportControls.pause()
        } else {
            openPlayer(activity, album.id, null, null, album.img, album.name)
        }
    }
}
