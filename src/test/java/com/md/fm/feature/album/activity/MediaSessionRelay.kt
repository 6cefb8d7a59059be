package com.md.fm.feature.album.activity

import android.media.AudioTrack
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession

/*
 * Stand-in for the device's media session service (the system server that carries a MediaController's commands to its
 * MediaSession and the session's state back), which Robolectric leaves inert: within the one test process, the commands of
 * every controller go to the last session's callback, and the session's state and metadata go to every controller.
 */
object MediaSessionRelay {
    /**
     * Only one session is served: each setCallback replaces the earlier callback, and a null
     * callback makes send drop every command.
     */
    var callback: MediaSession.Callback? = null
    var handler: Handler? = null
    val controllers = mutableListOf<ShadowMediaController>()
    /**
     * Controller callbacks are always posted here, whatever handler they were registered with, so
     * they run when a test idles the main looper.
     */
    val main = Handler(Looper.getMainLooper())

    /**
     * Commands are posted, not called, so a transport call returns before the session acts on it,
     * as it would across processes; with no callback set the command is dropped.
     */
    fun send(command: MediaSession.Callback.() -> Unit) {
        val target = callback ?: return
        (handler ?: Handler(Looper.getMainLooper())).post { target.command() }
    }
}

@Implements(MediaSession::class)
class RelayMediaSession : ShadowMediaSession() {
    @Implementation
    protected fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
        MediaSessionRelay.callback = callback
        MediaSessionRelay.handler = handler
    }

    @Implementation
    protected fun setPlaybackState(state: PlaybackState?) {
        // A null state is not passed on: controllers keep the last state they were given.
        state ?: return
        // Controllers and their callbacks are walked as copies, so a registration while the state
        // is passed on does not change the list being walked.
        MediaSessionRelay.controllers.toList().forEach { controller ->
            controller.setPlaybackState(state)
            controller.callbacks.toList().forEach { MediaSessionRelay.main.post { it.onPlaybackStateChanged(state) } }
        }
    }

    @Implementation
    protected fun setMetadata(metadata: MediaMetadata?) {
        // Unlike the state, null metadata is passed on.
        MediaSessionRelay.controllers.toList().forEach { controller ->
            controller.setMetadata(metadata)
            controller.callbacks.toList().forEach { MediaSessionRelay.main.post { it.onMetadataChanged(metadata) } }
        }
    }
}

@Implements(MediaController::class)
class RelayMediaController : ShadowMediaController() {
    @Implementation
    override fun registerCallback(callback: MediaController.Callback, handler: Handler?) {
        super.registerCallback(callback, handler)
        // A controller is listed once however many callbacks it registers, and is never taken off
        // the list.
        if (this !in MediaSessionRelay.controllers) MediaSessionRelay.controllers.add(this)
    }
}

@Implements(MediaController.TransportControls::class)
class RelayTransportControls {
    @Implementation
    protected fun play() = MediaSessionRelay.send { onPlay() }

    @Implementation
    protected fun pause() = MediaSessionRelay.send { onPause() }

    @Implementation
    protected fun stop() = MediaSessionRelay.send { onStop() }

    @Implementation
    protected fun seekTo(position: Long) = MediaSessionRelay.send { onSeekTo(position) }

    @Implementation
    protected fun skipToNext() = MediaSessionRelay.send { onSkipToNext() }

    @Implementation
    protected fun skipToPrevious() = MediaSessionRelay.send { onSkipToPrevious() }

    @Implementation
    protected fun playFromMediaId(mediaId: String, extras: Bundle?) = MediaSessionRelay.send { onPlayFromMediaId(mediaId, extras) }

    @Implementation
    protected fun prepareFromMediaId(mediaId: String, extras: Bundle?) =
        MediaSessionRelay.send { onPrepareFromMediaId(mediaId, extras) }

    @Implementation
    protected fun setPlaybackSpeed(speed: Float) = MediaSessionRelay.send { onSetPlaybackSpeed(speed) }
}

/*
 * Stand-in for the device's audio output: Robolectric's AudioTrack takes any amount of audio at once, so a program would
 * end as soon as it is written. Here the playback head moves with the emulated clock while the track plays, as a device's does.
 */
@Implements(AudioTrack::class)
class PacedAudioTrack : ShadowAudioTrack() {
    @RealObject
    lateinit var track: AudioTrack
    private var playedMs = 0L
    /**
     * -1 until the first call, which only takes the time, so nothing is counted as played before
     * the head is first asked for.
     */
    private var last = -1L

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        // The emulated clock: it moves only as the tests' looper idling moves it.
        val now = SystemClock.uptimeMillis()
        // at most a tenth of a second a call: a playback thread that the machine's load holds back does not skip a program
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING && last >= 0) playedMs += minOf(now - last, 100)
        // The time is taken while paused too, so a paused span is never counted once play resumes.
        last = now
        // A rate of zero or less falls back to 8000 frames a second.
        val rate = track.sampleRate.takeIf { it > 0 } ?: 8000
        // The head never passes what has been written; e.g. 250 ms played at 44100 Hz gives 11025
        // frames.
        return minOf(super.getPlaybackHeadPosition().toLong(), playedMs * rate / 1000).toInt()
    }

    @Implementation
    override fun flush() {
        super.flush()
        // Played time restarts at zero after a flush, while last keeps counting from the previous
        // call.
        playedMs = 0
    }
}
