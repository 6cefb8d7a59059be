package com.md.fm.core.player.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.lifecycle.Observer
import app.model.PlayingMediaData
import com.md.fm.core.common.route.openPlayer

/** Opens the player on the program playing now, else on the last one listened to. */
class PlayerClickListener(private val layout: PlayerButtonLayout, private val context: Context) : View.OnClickListener {
    /**
     * The program playing now wins over history. With neither, the click does nothing.
     */
    override fun onClick(v: View?) {
        val playing = layout.eventViewModel.currentProgram.value
        if (playing != null) {
            openPlayer(context, playing.albumId, playing.programId, playing.name, playing.albumImg, playing.albumName)
            return
        }
        val history = layout.playHistory ?: return
        openPlayer(context, history.albumId, history.programId, history.name, history.albumImg, history.albumName)
    }
}

/** Shows the cover of the program that starts playing. */
class PlayHistoryObserver(private val layout: PlayerButtonLayout) : Observer<PlayingMediaData?> {
    /**
     * A null value is ignored. The first real value enables the button, even before any history
     * has loaded.
     */
    override fun onChanged(value: PlayingMediaData?) {
        value ?: return
        layout.isEnabled = true
        // Only the cover is passed here; the ring's percentage is passed by EventStateObserver.
        layout.updateCoverAndProgress(value.albumImg, null)
    }
}

/** Turns the play position into the ring's percentage of the playing program. */
class EventStateObserver(private val layout: PlayerButtonLayout) : Observer<Long> {
    override fun onChanged(value: Long) {
        // Skips when there is no current program or its duration is not positive, so there is
        // never a division by zero.
        val duration = layout.eventViewModel.currentProgram.value?.duration ?: return
        if (duration <= 0) return
        // Example: position 45000 of duration 180000 gives 25. A position past the end is held at
        // 100.
        layout.updateCoverAndProgress(null, (value * 100 / duration).toInt().coerceIn(0, 100))
    }
}

class PlaybackStateObserver(private val layout: PlayerButtonLayout) : Observer<PlaybackStateCompat?> {
    override fun onChanged(value: PlaybackStateCompat?) {
        // Null states are dropped, so the layout only ever sees a real state.
        value?.let { layout.onPlaybackStateChanged(it) }
    }
}

/** Turns the cover on from the angle it stood at when the rotation started. */
class RotationUpdateListener(private val layout: PlayerButtonLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast applies to animatedValue alone, so the animator must produce Floats. The modulo
        // wraps the angle, e.g. 300 + 90 gives 30.
        layout.binding.ivImage.rotation = (layout.rotationAngle + animation.animatedValue as Float) % 360f
    }
}

/** Reads the last listened program (off the main thread) and shows its cover and progress on the button. */
class PlayHistoryLoader(private val layout: PlayerButtonLayout) : () -> Unit {
    override fun invoke() {
        // Reads on the calling thread, so this must not run on the main thread.
        val history = layout.playHistoryDao.getLatest()
        // Views and fields are touched only after posting to the main looper.
        Handler(Looper.getMainLooper()).post {
            layout.playHistory = history
            layout.isEnabled = true
            // If a program started playing while history loaded, its cover stays and the history
            // cover is not shown.
            if (history != null && layout.eventViewModel.currentProgram.value == null) {
                // Example: position 30 of 120 gives 25. A zero duration passes null instead of
                // dividing.
                val progress = if (history.duration > 0) (history.position * 100 / history.duration).toInt() else null
                layout.updateCoverAndProgress(history.albumImg, progress)
            }
        }
    }
}
