/*
 * Connects to MusicService through MediaBrowserCompat as soon as it is constructed. On connection
 * it builds a MediaController from the session token and registers a callback. That callback posts
 * playback state and current metadata to LiveData and starts PlayerManager's position updates
 * while playing. transportControls works only after onConnected, because mediaController is
 * lateinit until then. getInstance keeps one client per process.
 */
package com.md.fm.core.player.media

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.viewmodel.AppEvents

/**
 * STATE_NONE at position 0 with speed 0, used when no state is known or a null state arrives.
 */
val EMPTY_PLAYBACK_STATE: PlaybackStateCompat = PlaybackStateCompat.Builder()
    .setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
    .build()

/**
 * Empty media id and zero duration. MusicService's metadata provider also reports this when
 * nothing is prepared.
 */
val NOTHING_PLAYING: MediaMetadataCompat = MediaMetadataCompat.Builder()
    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
    .build()

/**
 * 与 [MusicService] 的连接：连上后经 MediaController 发送播放指令，并转发播放状态与当前节目
 */
class MusicServiceClient(context: Context, serviceComponent: ComponentName) {

    // postValue delivers these initial values later on the main thread, so an early reader may see
    // null first.
    val isConnected = MutableLiveData<Boolean>().apply { postValue(false) }
    val playbackState = MutableLiveData<PlaybackStateCompat>().apply { postValue(EMPTY_PLAYBACK_STATE) }
    val nowPlaying = MutableLiveData<MediaMetadataCompat>().apply { postValue(NOTHING_PLAYING) }

    val transportControls: MediaControllerCompat.TransportControls
        get() = mediaController.transportControls

    private val mediaBrowserConnectionCallback = MediaBrowserConnectionCallback(context)
    private val mediaBrowser = MediaBrowserCompat(context, serviceComponent, mediaBrowserConnectionCallback, null)
        .apply { connect() }
    private lateinit var mediaController: MediaControllerCompat

    private inner class MediaBrowserConnectionCallback(private val context: Context) :
        MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            // The controller, and with it transportControls, exists only from here on.
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                registerCallback(MediaControllerCallback())
            }
            isConnected.postValue(true)
        }

        override fun onConnectionSuspended() {
            isConnected.postValue(false)
        }

        override fun onConnectionFailed() {
            isConnected.postValue(false)
        }
    }

    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            // A null state is replaced by the empty state and posted to both this client and
            // AppEvents.
            val newState = state ?: EMPTY_PLAYBACK_STATE
            playbackState.postValue(newState)
            AppEvents.playbackState.postValue(newState)
            val playing = newState.state == PlaybackStateCompat.STATE_PLAYING ||
                    newState.state == PlaybackStateCompat.STATE_BUFFERING
            // The flag stops a second positionRunnable from being posted while one is already
            // scheduled. Playing and buffering both start it.
            if (playing && !PlayerManager.isPositionUpdating) {
                PlayerManager.isPositionUpdating = true
                PlayerManager.handler.post(PlayerManager.positionRunnable)
            }
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            // Metadata without a media id is published as NOTHING_PLAYING.
            nowPlaying.postValue(
                if (metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == null) NOTHING_PLAYING
                else metadata
            )
        }

        /**
         * A destroyed session is treated as a suspended connection, setting isConnected to false.
         */
        override fun onSessionDestroyed() {
            mediaBrowserConnectionCallback.onConnectionSuspended()
        }
    }

    companion object {
        @Volatile
        private var instance: MusicServiceClient? = null

        /**
         * Double-checked locking on the volatile field. The first call's context and component
         * build the client, and arguments on later calls are ignored.
         */
        @JvmStatic
        fun getInstance(context: Context, serviceComponent: ComponentName): MusicServiceClient =
            instance ?: synchronized(this) {
                instance ?: MusicServiceClient(context, serviceComponent).also { instance = it }
            }
    }
}
