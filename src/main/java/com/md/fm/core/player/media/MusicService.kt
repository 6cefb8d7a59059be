/*
 * Runs playback: an ExoPlayer sits behind a MediaSession, and MediaSessionConnector forwards
 * controller commands to the player. Its PlaybackPreparer turns a media id into a program detail,
 * then session metadata, then a playlist. From onCreate to onDestroy the service observes five
 * LiveData sources and mirrors them into EventViewModel. It saves the listening history locally,
 * and on pause or stop also queues an upload through WorkManager. When a program ends,
 * PlayingListener applies the episode-count timer, and continuePlay decides through
 * PlayerActionHandler whether playback goes on.
 */
package com.md.fm.core.player.media

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.model.PlayingIndex
import app.model.PlayingMediaData
import com.md.fm.core.data.db.table.PlayHistoryEntity
import com.md.fm.core.data.model.bean.PlayerTimingBean
import com.md.fm.core.data.viewmodel.AppEvents
import kotlinx.coroutines.Dispatchers
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.model.bean.AlbumProgramDetailBean
import com.md.fm.core.player.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import javax.inject.Inject
import api.UserApi
import app.download.db.PlayHistoryDao
import com.md.fm.core.data.viewmodel.EventViewModel

/**
 * 播放服务：ExoPlayer 经 MediaSession 接受 [MusicServiceClient] 的指令
 */
class MusicService : Hilt_MusicService() {

    /**
     * The client's playbackState is fed by this service's own session through its controller
     * callback, so player changes come back to stateObserver.
     */
    @Inject
    lateinit var musicServiceClient: MusicServiceClient

    // set by app.di.MusicServiceInjector with the rest of the service's bindings
    @Inject
    lateinit var eventViewModel: EventViewModel

    @Inject
    lateinit var playHistoryDao: UserApi

    @Inject
    lateinit var searchHistoryDao: PlayHistoryDao

    /**
     * Coroutines started here run on the main thread. They are cancelled in onDestroy, so pending
     * history writes and program loads stop with the service.
     */
    private val scope = MainScope()
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var exoPlayer: ExoPlayer

    /** 一个节目播完后是否接着播下一个 */
    val continuePlay = MutableLiveData<Boolean>()

    override fun onCreate() {
        super.onCreate()
        // The listener reacts only to STATE_ENDED.
        exoPlayer = ExoPlayer.Builder(this).build().apply { addListener(PlayerEventListener()) }
        mediaSession = MediaSessionCompat(this, "MusicService").apply { isActive = true }
        // MediaBrowser clients can finish connecting only once the token is set.
        // MusicServiceClient builds its controller from this token.
        sessionToken = mediaSession.sessionToken
        mediaSessionConnector = MediaSessionConnector(mediaSession).apply {
            setPlayer(exoPlayer)
            setPlaybackPreparer(PlaybackPreparer())
            // Adds playback speed to the connector's default actions.
            setEnabledPlaybackActions(MediaSessionConnector.DEFAULT_PLAYBACK_ACTIONS or PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED)
            // the session's metadata carries the media id of what plays (MusicServiceClient.nowPlaying)
            setMediaMetadataProvider { currentMetadata ?: NOTHING_PLAYING }
        }
        // observeForever has no lifecycle owner, so onDestroy removes each of these five
        // observers.
        musicServiceClient.playbackState.observeForever(stateObserver)
        PlayerManager.programDetail.observeForever(programObserver)
        AppEvents.playbackPosition.observeForever(positionObserver)
        MediaPlaybackState.playerTiming.observeForever(timingObserver)
        continuePlay.observeForever(continueObserver)
    }

    /** What the session plays now, set when a playlist is prepared. */
    private var currentMetadata: MediaMetadataCompat? = null

    /**
     * Created once per service and invoked with every playback state before the view model is
     * updated.
     */
    private val playbackHandler = PlayerEventHandler(this, 0)

    /** The player's state: the playing listener, timer and subscribe checker, the app's events, the listening history. */
    private val stateObserver = Observer<PlaybackStateCompat> { state ->
        playbackHandler.invoke(state)
        // Assigning value directly is allowed here because LiveData calls its observers on the
        // main thread.
        eventViewModel.playbackState.value = state
        // Only PLAYING and PAUSED change pausedState. Buffering, stopped and other states keep its
        // last value.
        if (state.state == PlaybackStateCompat.STATE_PLAYING) eventViewModel.pausedState.value = false
        if (state.state == PlaybackStateCompat.STATE_PAUSED) eventViewModel.pausedState.value = true
        updatePlayingIndex()
        when (state.state) {
            // While playing, the history is saved locally only. A pause or stop also queues an
            // upload.
            PlaybackStateCompat.STATE_PLAYING -> recordHistory(upload = false)
            PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_STOPPED -> recordHistory(upload = true)
        }
    }

    /**
     * The program's duration is multiplied by 1000, the same scaling toMetadata uses for the
     * millisecond METADATA_KEY_DURATION.
     */
    private val programObserver = Observer<AlbumProgramDetailBean> { detail ->
        eventViewModel.currentProgram.value =
            PlayingMediaData(detail.albumId, detail.id, detail.name, detail.albumName, detail.albumImg, detail.duration * 1000)
        updatePlayingIndex()
    }

    /**
     * A null position is published as 0.
     */
    private val positionObserver = Observer<Long?> { position -> eventViewModel.progressLiveData.value = position ?: 0L }

    /**
     * Only TimingMode values pass on. Null or any other value type leaves albumLiveData unchanged.
     */
    private val timingObserver = Observer<PlayerTimingBean?> { timing ->
        (timing?.value as? TimingMode)?.let { eventViewModel.albumLiveData.value = it }
    }

    /**
     * Builds a new PlayerActionHandler for each continuePlay value.
     */
    private val continueObserver = Observer<Boolean> { PlayerActionHandler(this, 0).invoke(it) }

    /**
     * Sizes the list from playingPrograms when it is set, otherwise from programs. For example,
     * index 2 in 10 programs publishes PlayingIndex(2, 10). A negative index publishes nothing.
     */
    private fun updatePlayingIndex() {
        val size = (PlayerManager.playingPrograms ?: PlayerManager.programs).size
        if (PlayerManager.currentIndex >= 0) eventViewModel.albumDetailLiveData.value = PlayingIndex(PlayerManager.currentIndex, size)
    }

    /** Keeps the current program and its position in the listening history; on a pause it goes to the server too. */
    private fun recordHistory(upload: Boolean) {
        // Records nothing while no program is current.
        val detail = PlayerManager.programDetail.value ?: return
        // The player's position in milliseconds, captured at the state change before any coroutine
        // runs.
        val position = exoPlayer.currentPosition
        val entity = PlayHistoryEntity(
            detail.albumId, detail.id, detail.name, detail.albumName, detail.albumImg,
            detail.duration * 1000, position, System.currentTimeMillis()
        )
        // The row is written on the IO dispatcher. The entity is complete before the launch, so
        // later player changes do not alter it.
        scope.launch(Dispatchers.IO) { searchHistoryDao.insert(entity) }
        if (upload) {
            // Each pause or stop queues a separate request. The play duration goes as seconds, so
            // 95500 ms becomes 95.5f. The timestamp is the same updateTime stored in the local
            // row.
            WorkManager.getInstance(this).enqueue(
                OneTimeWorkRequestBuilder<UploadPlayHistoryWork>().setInputData(
                    workDataOf(
                        UploadPlayHistoryWork.KEY_ALBUM_ID to detail.albumId,
                        UploadPlayHistoryWork.KEY_PROGRAM_ID to detail.id,
                        UploadPlayHistoryWork.KEY_PLAY_DURATION to position / 1000f,
                        UploadPlayHistoryWork.KEY_TIMESTAMP to entity.updateTime,
                    )
                ).build()
            )
        }
    }

    /**
     * The observers are removed before the session and player are released, so no callback reaches
     * a released player.
     */
    override fun onDestroy() {
        musicServiceClient.playbackState.removeObserver(stateObserver)
        PlayerManager.programDetail.removeObserver(programObserver)
        AppEvents.playbackPosition.removeObserver(positionObserver)
        MediaPlaybackState.playerTiming.removeObserver(timingObserver)
        continuePlay.removeObserver(continueObserver)
        scope.cancel()
        mediaSession.run {
            isActive = false
            release()
        }
        exoPlayer.release()
        super.onDestroy()
    }

    /**
     * Every client gets the root "/". onLoadChildren always sends an empty list, so playback goes
     * through media ids rather than browsing.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot =
        BrowserRoot(ROOT_ID, null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.sendResult(mutableListOf())
    }

    /** 以 [metadataList] 为播放列表，从 [itemToPlay] 的 [startPosition] 开始 */
    fun preparePlaylist(
        metadataList: List<MediaMetadataCompat>,
        itemToPlay: MediaMetadataCompat?,
        playWhenReady: Boolean,
        startPosition: Long,
    ) {
        // When itemToPlay is not in the list, indexOf returns -1, which is raised to 0, so
        // playback starts at the first item.
        val initialIndex = if (itemToPlay == null) 0 else metadataList.indexOf(itemToPlay).coerceAtLeast(0)
        // The metadata provider reports this value to the session, falling back to
        // NOTHING_PLAYING.
        currentMetadata = itemToPlay ?: metadataList.firstOrNull()
        exoPlayer.playWhenReady = playWhenReady
        // The old playlist is stopped before its items are replaced. prepare then loads the new
        // items, and the playWhenReady set above decides whether playback starts on its own at
        // startPosition (ms).
        exoPlayer.stop()
        exoPlayer.setMediaItems(metadataList.map { it.toMediaItem() }, initialIndex, startPosition)
        exoPlayer.prepare()
    }

    /** 以当前节目更新通知 */
    fun refreshNotification() {
        // Skips the notification when no program is current or notifications are disabled for the
        // app.
        val detail = PlayerManager.programDetail.value ?: return
        val manager = NotificationManagerCompat.from(this)
        if (!manager.areNotificationsEnabled()) return
        // Channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                    .setName(CHANNEL_ID)
                    .build()
            )
        }
        // Marked ongoing only while playing, so a paused notification can be dismissed.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_player_button_launcher)
            .setContentTitle(detail.name)
            .setContentText(detail.albumName)
            .setOngoing(exoPlayer.isPlaying)
            .build()
        // A refused notify is logged instead of ending the service with an exception.
        try {
            manager.notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            LogUtils.warn("notification not allowed: $e")
        }
    }

    /** 播放中时的监听：定时关闭到时暂停，节目播完时计数 */
    inner class PlayingListener {
        /**
         * Pauses the service's own player. The timer's onFinish calls this.
         */
        fun pause() {
            exoPlayer.pause()
        }

        /** 节目播完，返回是否接着播放 */
        fun onProgramEnded(programId: Int): Boolean {
            // Without an episode-count mode, every ended program continues. With a count of 3, the
            // first two ends return true. The third makes the size 3, returns false and calls
            // timingOver, which clears the list.
            val mode = MediaPlaybackState.timingMode as? TimingMode.EpisodeCountOption ?: return true
            MediaPlaybackState.endedProgramIds.add(programId)
            return (MediaPlaybackState.endedProgramIds.size < mode.count).also { if (!it) MediaPlaybackState.timingOver() }
        }
    }

    private inner class PlayerEventListener : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                // No current program gives id 0. Without a playing listener, playback continues by
                // default.
                val programId = PlayerManager.programDetail.value?.id ?: 0
                // Setting continuePlay fires continueObserver with the decision.
                continuePlay.value = MediaPlaybackState.playingListener?.onProgramEnded(programId) ?: true
            }
        }
    }

    /** 按媒体id取节目详情后准备播放 */
    inner class PlaybackPreparer : MediaSessionConnector.PlaybackPreparer {
        /**
         * Only prepare or play from a media id is supported. Search, uri and custom commands do
         * nothing.
         */
        override fun getSupportedPrepareActions(): Long =
            PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID

        /**
         * Does nothing when PlayerManager has no current media id.
         */
        override fun onPrepare(playWhenReady: Boolean) {
            PlayerManager.currentMediaId()?.let { onPrepareFromMediaId(it, playWhenReady, null) }
        }

        /**
         * A malformed media id parses to album 0 and program 0 and still goes to
         * loadProgramDetail.
         */
        override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
            val albumId = IdConverter.parseAlbumId(mediaId)
            val programId = IdConverter.parseProgramId(mediaId)
            scope.launch {
                // A null detail abandons preparation, and the player keeps what it had.
                val data = PlayerManager.loadProgramDetail(albumId, programId) ?: return@launch
                AlbumPlayCallback(albumId, extras, playWhenReady, this@MusicService, this@PlaybackPreparer)
                    .invoke(data.toMetadata(mediaId), data)
            }
        }

        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) = Unit

        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) = Unit

        /**
         * Returning false reports every custom command as unhandled.
         */
        override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean = false
    }

    companion object {
        private const val ROOT_ID = "/"
        private const val CHANNEL_ID = "music_player"
        private const val NOTIFICATION_ID = 0x1001
    }
}

/** 节目的播放地址：已下载的文件优先 */
private fun AlbumProgramDetailBean.mediaUri(): String? =
    filepath ?: programUrl?.editions?.firstOrNull()?.urls?.firstOrNull()

/**
 * Builds the session metadata under the given media id. The media uri is the downloaded file when
 * present, otherwise the first url of the first edition, or null.
 */
private fun AlbumProgramDetailBean.toMetadata(mediaId: String): MediaMetadataCompat =
    MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, name)
        .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, albumName)
        .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, albumImg)
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, mediaUri())
        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration * 1000)
        .build()

/**
 * A null media uri becomes an empty string, so the item still builds.
 */
private fun MediaMetadataCompat.toMediaItem(): MediaItem =
    MediaItem.Builder()
        .setMediaId(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
        .setUri(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).orEmpty())
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(getString(MediaMetadataCompat.METADATA_KEY_TITLE))
                .setAlbumTitle(getString(MediaMetadataCompat.METADATA_KEY_ALBUM))
                .build()
        )
        .build()
