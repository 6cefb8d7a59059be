/*
 * Connects a player screen to the music service and to the shared PlayerManager state, and exposes
 * both through LiveData. The init block registers one observer on the connection's playback state
 * and now-playing metadata, and onCleared removes it. Each change goes through onPlaybackChanged,
 * which keeps programId in line with the program playing in this album and works out the play
 * button's pair. Commands reach the service through the connection's transportControls: playMedia
 * either starts a media id or toggles the current one. Play history is read on the IO dispatcher
 * to restore a seek position once per media id, and a subscription toggle sends a request to the
 * user service before the local state changes.
 */
package com.md.fm.feature.album.viewmodel

import com.md.fm.core.player.media.IdConverter
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.ext.asLiveData
import com.md.fm.core.data.model.bean.AlbumProgramDetailBean
import com.md.fm.core.data.model.bean.PlayerSettingBean
import com.md.fm.core.data.model.bean.PlayerSpeedBean
import com.md.fm.core.data.model.bean.SaveMySubscribeReq
import com.md.fm.core.data.repository.PlayHistoryRepository2
import com.md.fm.core.player.media.PlayerManager
import com.md.fm.core.player.media.PlaySequence
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.album.R
import app.model.SubscribeEntity
import com.md.fm.core.player.media.EMPTY_PLAYBACK_STATE
import com.md.fm.core.player.media.MusicServiceClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class PlayerViewModel(val repository: PlayHistoryRepository2, serviceConnection: MusicServiceClient) : BaseViewModel() {

    /**
     * Holds the media id that checkRecentPlayPosition last handled, so calling it again for the
     * same album and program does not seek again.
     */
    private var lastCheckedMediaId: String = ""
    /**
     * Set while a subscribe request is running and cleared by its success or error callback, so
     * taps made in between are dropped.
     */
    private var subscribing = false

    internal var isPrepared = false

    val serviceConnection = serviceConnection

    val playerSpeed: LiveData<PlayerSpeedBean> = PlayerManager.speed.asLiveData()

    val albumProgram: LiveData<AlbumProgramDetailBean> = PlayerManager.programDetail.asLiveData()

    val isConnected: LiveData<Boolean> = serviceConnection.isConnected.asLiveData()

    var playbackState: PlaybackStateCompat = EMPTY_PLAYBACK_STATE

    /**
     * The first value is false only at start and while buffering; the second is the drawable to
     * show.
     */
    private val playButtonState = MutableLiveData<Pair<Boolean, Int>>(false to R.drawable.ic_player_play)

    val currentMedia: LiveData<PlaySequence> = PlayerManager.playSequence.asLiveData()

    val playerSettings = MutableLiveData<List<PlayerSettingBean>>()
    val visiblePlayerSettings: LiveData<List<PlayerSettingBean>> = playerSettings.asLiveData()

    private val subscribeState = MutableLiveData<SubscribeEntity>()
    val subscribeStateData: LiveData<SubscribeEntity> = subscribeState.asLiveData()

    val messageEvent = MutableLiveData<String>()

    // 专辑id
    var albumId = 0

    // 节目id
    var programId = 0

    // 播放模式：0 不在播放页（点节目打开播放页），1 播放页已打开（点节目直接播放）
    var playMode = 0

    internal var pendingMediaId = ""

    /** The session's state or program changed: the program id follows what plays (the play button acts on it). */
    private val playbackObserver = Observer<Any?> {
        // Both sources share this observer, so a change in either one re-reads the latest value of
        // both. Nothing happens until both have a value.
        onPlaybackChanged(serviceConnection.playbackState.value ?: return@Observer, serviceConnection.nowPlaying.value ?: return@Observer)
    }

    init {
        serviceConnection.playbackState.observeForever(playbackObserver)
        serviceConnection.nowPlaying.observeForever(playbackObserver)
    }

    override fun onCleared() {
        serviceConnection.playbackState.removeObserver(playbackObserver)
        serviceConnection.nowPlaying.removeObserver(playbackObserver)
        super.onCleared()
    }

    fun getPlayButtonLiveData(): LiveData<Pair<Boolean, Int>> {
        return playButtonState
    }


    companion object {

        fun restorePlayPosition(
            model: PlayerViewModel,
            playPos: Long,
            duration: Long,
        ) {
            val delta = duration - playPos
            LogUtils.info("play history position: $playPos, $duration, delta: $delta")
            // Seeks only when more than 5 seconds would remain. For example, position 118000 with
            // duration 120000 gives a delta of 2000, so no seek is made and the service's own
            // position stays.
            if (delta > 5 * 1000) {
                model.serviceConnection.transportControls.seekTo(playPos)
            }
        }

        /**
         * 播放当前媒体
         */
        fun playMedia(
            model: PlayerViewModel,
            programId: Int = model.programId,
            allowPause: Boolean = false,
            extras: Bundle? = null,
        ) {
            model.programId = programId
            val mediaId = IdConverter.buildMediaId(model.albumId, programId)
            LogUtils.debug("playMedia, mediaId: $mediaId")

            val connection = model.serviceConnection
            val metadata = connection.nowPlaying.value
            val transportControls = connection.transportControls
            val pbState = connection.playbackState.value
            val currentMediaId = metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)

            // Starts the media id fresh when there is no state yet, when the state is none of
            // playing, paused or buffering, or when the program id differs from the current one.
            // Only the program id is compared, not the album.
            if (pbState == null || (pbState.state != PlaybackStateCompat.STATE_PLAYING &&
                        pbState.state != PlaybackStateCompat.STATE_PAUSED &&
                        pbState.state != PlaybackStateCompat.STATE_BUFFERING) || programId != IdConverter.parseProgramId(currentMediaId)
            ) {
                transportControls.playFromMediaId(mediaId, extras)
            } else {
                // The same program is already loaded, so this branch toggles it. Playing or
                // buffering pauses only when allowPause is true. Any other state plays if the
                // session offers ACTION_PLAY, or ACTION_PLAY_PAUSE while paused.
                val currentState = connection.playbackState.value ?: return
                when (currentState.state) {
                    PlaybackStateCompat.STATE_PLAYING,
                    PlaybackStateCompat.STATE_BUFFERING,
                    -> if (allowPause) transportControls.pause()

                    else -> if ((currentState.actions and PlaybackStateCompat.ACTION_PLAY) != 0L ||
                        ((currentState.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L &&
                                currentState.state == PlaybackStateCompat.STATE_PAUSED)
                    ) {
                        transportControls.play()
                    } else {
                        LogUtils.warn("Playable item clicked but neither play nor pause are enabled! (mediaId=$mediaId)")
                    }
                }
            }
        }

    }

    /**
     * 检查最近播放记录
     */
    fun checkRecentPlayPosition() {
        viewModelScope.launch {
            val mediaId = IdConverter.buildMediaId(albumId, programId)
            // The check and the update both run on the main dispatcher before the IO switch, so a
            // repeated call returns here.
            if (lastCheckedMediaId == mediaId) {
                return@launch
            }
            lastCheckedMediaId = mediaId

            val historyList = withContext(Dispatchers.IO) {
                repository.playHistoryDao.findPlayHistory(albumId, programId)
            }
            LogUtils.verbose("playHistory: $historyList")
            val lastRecord = historyList

            // A stored record restores its saved position against its saved duration, with the
            // same 5 second rule.
            if (lastRecord != null) {
                restorePlayPosition(this@PlayerViewModel, lastRecord.position, lastRecord.duration)
            } else {
                // With no record, the program detail's playDuration (in seconds) becomes the start
                // position. For example, playDuration 30 and duration 600 seek to 30000 ms because
                // 570000 ms remain. If the detail is null, both values are 0 and no seek is made.
                val defaultPlayDuration = TimeUnit.SECONDS.toMillis(albumProgram.value?.playDuration?.toLong() ?: 0)
                val programDuration = TimeUnit.SECONDS.toMillis(albumProgram.value?.duration?.toLong() ?: 0)
                restorePlayPosition(
                    this@PlayerViewModel,
                    defaultPlayDuration,
                    programDuration
                )
            }
        }
    }

    fun toggleSubscribe() {
        if (subscribing) return
        subscribing = true
        // 状态未知时按已订阅处理
        val isSubscribed = subscribeStateData.value.let { it == null || it.flag }
        request(block = {
            repository.userService.saveMySubscribe(SaveMySubscribeReq(
                listOf(
                    SaveMySubscribeReq.MySubscribeReq(
                        subTag = if (isSubscribed) 1 else 0,
                        modifyTime = System.currentTimeMillis(),
                        albumId = albumId
                    )
                )
            ))
        }, successBlock = {
            setSubscribeState(!isSubscribed, true)
            subscribing = false
        }, error = {
            subscribing = false
        })

    }

    fun onPlaybackChanged(state: PlaybackStateCompat, mediaMetadata: MediaMetadataCompat) {
        // 如果节目有效，则设置当前播放节目信息
        if (mediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) != 0L) {
            if (mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) != null) {
                val playingAlbumId = IdConverter.parseAlbumId(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
                LogUtils.debug("albumId: $albumId, programId: $programId, playingAlbumId: $playingAlbumId")
                if (playingAlbumId == albumId)
                    programId = IdConverter.parseProgramId(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
            }
        }

        // Buffering shows the loading icon with false, playing shows the pause icon, and every
        // other state shows the play icon.
        val pair = when (state.state) {
            PlaybackStateCompat.STATE_BUFFERING -> false to R.drawable.ic_player_loading

            PlaybackStateCompat.STATE_PLAYING -> true to R.drawable.ic_player_pause
            else -> {
                true to R.drawable.ic_player_play
            }
        }

        // postValue can be called from any thread; observers receive the pair later on the main
        // thread.
        playButtonState.postValue(pair)
    }

    /** Plays the program at [positionTemp] of [ids], the album's program list. */
    fun playMusic(albumId: Int, ids: List<Int>, positionTemp: Int) {
        this.albumId = albumId
        // albumId is set before the lookup, so an out-of-range position still changes it but plays
        // nothing.
        playMedia(this, ids.getOrNull(positionTemp) ?: return)
    }

    /** The play button once the session paused (true) or plays again. */
    fun showPlayStatusState(isPaused: Boolean) {
        // Uses setValue, so it has to be called on the main thread.
        playButtonState.value = true to if (isPaused) R.drawable.ic_player_play else R.drawable.ic_player_pause
    }

    /** After the program was unlocked: prepares it again from its media id, so the service fetches its play address anew. */
    fun getPlayMediaUrl(programId: Int) {
        // Always calls playFromMediaId, skipping playMedia's check for the current program.
        serviceConnection.transportControls.playFromMediaId(IdConverter.buildMediaId(albumId, programId), null)
    }

    /** Plays at the speed of the given PlayerSpeedBean id (0 = 0.5x ... 6 = 2.0x, the speed sheet's order). */
    fun setPlayerSpeed(speedId: Int) {
        // Ids outside PLAYER_SPEEDS are ignored. Otherwise the shared speed is updated before the
        // service is told, and the label is built from the float, for example "1.25x".
        val value = PLAYER_SPEEDS.getOrNull(speedId) ?: return
        PlayerManager.speed.value = PlayerSpeedBean(speedId, "${value}x", value)
        serviceConnection.transportControls.setPlaybackSpeed(value)
    }

    /**
     * showAnim is stored in the entity alongside the flag.
     */
    fun setSubscribeState(flag: Boolean, showAnim: Boolean = true) {
        val data = SubscribeEntity(flag, showAnim)
        subscribeState.value = data

        // 获取当前播放的专辑节目
        val program = PlayerManager.programDetail.value
        // 设置专辑节目的订阅状态
        program?.apply { subscribed = if (flag) 1 else 0 }

        // 如果是订阅专辑内容
        if (flag) {
            // Only a subscribe is reported to PlayerManager; an unsubscribe is not.
            PlayerManager.onAlbumSubscribed(albumId)
        }

    }

}

/** The speeds of the speed sheet, by PlayerSpeedBean id. */
private val PLAYER_SPEEDS = floatArrayOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f)
