/*
 * Drives the full-screen player: it reads album and program ids plus display extras from the
 * launching intent, wires the on-screen controls to transport commands on the view model's service
 * connection or to listener classes, and mirrors shared player LiveData into the views. Playback
 * progress arrives from eventViewModel as a percentage that positions the time label, and user
 * drags on the seek bar are turned back into milliseconds for seekTo. The sleep-timer label is
 * rebuilt by updateTimingDisplay from the stored timing mode when playback state or timing mode
 * changes, and any running countdown is cancelled before a new one starts.
 */
package com.md.fm.feature.album.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.md.fm.feature.album.fragment.PlayerSettingFragment
import com.md.fm.core.common.route.openAlbumDetail
import com.md.fm.core.common.R.anim
import com.md.fm.core.common.ext.log
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.data.manager.MmkvStore
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.viewmodel.EventViewModel
import com.md.fm.core.data.viewmodel.AppEvents
import com.md.fm.core.data.util.MobileTrafficUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.md.fm.feature.account.activity.AccountDataAction
import com.md.fm.feature.account.activity.AccountStateCallback
import com.md.fm.core.player.media.MediaPlaybackState
import com.md.fm.core.player.media.PlayerManager
import com.md.fm.core.ui.R.color
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.getFormattedString
import com.md.fm.core.ui.ext.getScreenWidth
import com.md.fm.core.ui.ext.getStringById
import com.md.fm.feature.account.activity.AccountClickHandler
import com.md.fm.feature.album.R.array
import com.md.fm.feature.album.R.string
import com.md.fm.feature.album.databinding.ActivityPlayerBinding
import com.md.fm.feature.album.fragment.AlbumDisableFragment
import com.md.fm.feature.album.fragment.PlayerPurchaseFragment
import com.md.fm.feature.album.fragment.SubscribeRemindFragment
import com.md.fm.feature.album.viewmodel.PlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.common.util.glide.ImageLoader
import javax.inject.Inject
import app.model.PlayingIndex
import app.model.SubscribeEntity
import app.util.TimeFormatter
import com.md.fm.core.player.media.TimingMode

@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity() {

    @Inject
    lateinit var eventViewModel: EventViewModel

    /**
     * Holds the one countdown started by updateTimingDisplay; it is cancelled before each redraw
     * and in onDestroy, so at most one timer runs at a time.
     */
    var timingCountDownTimer: PlayerSleepTimer? = null

    var albumDisableFragment: AlbumDisableFragment? = null

    var subscribeRemindFragment: SubscribeRemindFragment? = null

    var purchaseFragment: PlayerPurchaseFragment? = null

    private val playerViewModel: PlayerViewModel by viewModels()

    // The contentBinding is inflated reflectively through the generated static inflate(LayoutInflater)
    override val contentBinding: ActivityPlayerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPlayerBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPlayerBinding
    }

    private val bgColor_f9f9f9 = color.color_f9f9f9

    companion object {
        /**
         * Fallback for the album and program ids when the intent lacks the extras, so a missing id
         * reads as 0 rather than failing.
         */
        const val DEFAULT_VALUE = 0
    }


    override val viewModel get() = playerViewModel

    override val statusBarColor get() = bgColor_f9f9f9

    override val navigationBarColor: Int get() {

        return bgColor_f9f9f9
    }

    override val isTitleBarEnabled = false

    /**
     * Reads the intent extras here and again in onNewIntent, so ids and header text are set before
     * any observer fires.
     */
    override fun initWindow() {
        initArguments()
    }

    override fun initParams(savedInstanceState: Bundle?) {
        contentBinding.ivPlayState.run {
            // The play button starts disabled and is enabled only once there are media items, a
            // non-blank token or a lost connection.
            isEnabled = false
            setOnClickListener(PlayerPlayClickListener(this@PlayerActivity))
        }
        contentBinding.ivPlayPrevious.setOnClickListener(PlayerPreviousClickListener(this@PlayerActivity))
        contentBinding.ivPlayNext.setOnClickListener(PlayerControlClickListener(this@PlayerActivity, 0))
        contentBinding.ivPlayBack15s.setOnClickListener { _: View ->
            val currentPosition = eventViewModel.playbackState.value?.position ?: 0L
            playerViewModel.serviceConnection.transportControls.seekTo(
                currentPosition - 15000
            )
        }
        contentBinding.ivPlayForward15s.setOnClickListener(PlayerRemindClickListener(this@PlayerActivity, 0))
        contentBinding.tvSubTitle.setOnClickListener { _: View ->
            openAlbumDetail(this@PlayerActivity, playerViewModel.albumId)
        }
        contentBinding.ivClose.setOnClickListener(PlayerCloseClickListener(this@PlayerActivity))
        contentBinding.ivCarMode.setOnClickListener(PlayModeButtonListener(this@PlayerActivity, 2))
        contentBinding.ivShare.setOnClickListener(ActivityClickListener(this@PlayerActivity, 1))
        // The share listener stays attached but the button is hidden.
        contentBinding.ivShare.visibility = View.GONE
        contentBinding.tvTiming.setOnClickListener { _: View? ->
            PlayerSettingFragment().apply { arguments = Bundle().apply { putInt("key_type", 0) } }
                .showSheet(supportFragmentManager)
        }
        contentBinding.ivSubscribe.setOnClickListener(AccountClickHandler(this@PlayerActivity, 1))
        contentBinding.tvCatalog.setOnClickListener(ProgramSheetClickListener(this@PlayerActivity))
        contentBinding.tvSpeed.setOnClickListener(PlayerSettingClickListener(this@PlayerActivity))
        contentBinding.tvSequence.setOnClickListener(PlayerStopClickListener(this@PlayerActivity))
        contentBinding.tvBuyNow.setOnClickListener(PlayerPurchaseClickListener(this@PlayerActivity))
        contentBinding.seekBar.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                super.onProgressChanged(seekBar, progress, fromUser)
                if (fromUser) {
                    val currentProgram = eventViewModel.currentProgram
                    // Treats the bar's progress as a percentage of the program length, e.g. 25 on
                    // a 200000 ms program gives 50000 ms; with no program the length falls back to
                    // 1.
                    val duration =
                        progress / 100f * (currentProgram.value?.duration ?: 1L)
                    updateProgressText(duration.toLong(), progress.toFloat())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                super.onStartTrackingTouch(seekBar)
                // isPrepared stays true for the whole drag and is cleared when the finger lifts,
                // just before the seek is sent.
                playerViewModel.isPrepared = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                super.onStopTrackingTouch(seekBar)
                playerViewModel.isPrepared = false
                val progress = seekBar.progress / 100f
                val currentProgram = eventViewModel.currentProgram
                val duration = progress * (currentProgram.value?.duration ?: 1L)
                // The seek is sent once on release rather than on every progress change, which
                // only updates the label.
                playerViewModel.serviceConnection.transportControls.seekTo(duration.toLong())
            }
        })
    }

    override fun initObservers() {
        // A second observer on the same LiveData in initView sets the play icon; this one only
        // acts on true and runs its work in a lifecycle-bound coroutine.
        playerViewModel.isConnectedData.observe(this) { connected ->
            // on mobile data the user is asked first (MobileTrafficAlertFragment), else the program plays on open
            if (connected) lifecycleScope.launch {
                if (MobileTrafficUtil.needAlertUserToAllowUseMobileTrafficWhenPlay()) AlbumActionHandler(this@PlayerActivity, 1).invoke(null)
                else PlayerStateObserver(this@PlayerActivity).onChanged(connected)
            }
        }
        // albumProgramData also has an observer in initView that sets the titles; both run on each
        // emission.
        playerViewModel.albumProgramData.observe(this) { PlayerCallback2(this, 0).invoke(it) }
        playerViewModel.currentMediaItems.observe(this) {
            // something plays: the play button works, and the program resumes where it was left
            if (!it.isNullOrEmpty()) contentBinding.ivPlayState.isEnabled = true
            // Resuming the recent position is asked for on every non-empty emission, not only the
            // first.
            if (!it.isNullOrEmpty()) playerViewModel.checkRecentPlayPosition()
        }
        AppEvents.subscribeCheckReached.observe(this) { AccountDataAction(this, 1).invoke(it) }
        eventViewModel.progressLiveData.observe(this) { AccountStateCallback(this, 1).invoke(it) }
        PlayerManager.playSequence.observe(this) { SequenceModeBinder(this).invoke(it) }
        // Applies the skip-button state and timing label from values already present, so the
        // screen is right before any new emission.
        val playingIndex = eventViewModel.albumDetailLiveData.value
        if (playingIndex != null) updateSkipButtons(playingIndex)
        if (eventViewModel.isPlaying()) {
            updateTimingDisplay(eventViewModel.playbackState.value, getTimingState())
        }
    }

    override fun initView() {
        // Any user change re-enables play as long as a non-blank token is stored; a blank token
        // leaves the button as it was.
        UserManager.observeUser(this, Observer { user: UserEntity? ->
            if (MmkvStore.getToken()
                    .isNotBlank()
            ) contentBinding.ivPlayState.isEnabled = true
        })
        playerViewModel.currentMediaItems.observe(this) { mediaItems: Array<MediaMetadataCompat>? ->
            if (mediaItems.isNullOrEmpty()) {
                // With no media items the button is disabled and its state reset to 0.
                contentBinding.ivPlayState.isEnabled = false
                contentBinding.ivPlayState.playState = 0
            }

            // 设置播放模式
            playerViewModel.setPlayMode(1)
            contentBinding.seekBar.isEnabled = !mediaItems.isNullOrEmpty()
            contentBinding.ivShare.isEnabled = !mediaItems.isNullOrEmpty()
            contentBinding.tvSpeed.isEnabled = !mediaItems.isNullOrEmpty()
            contentBinding.tvTiming.isEnabled = !mediaItems.isNullOrEmpty()
            contentBinding.tvCatalog.isEnabled = !mediaItems.isNullOrEmpty()
            contentBinding.tvSequence.isEnabled = !mediaItems.isNullOrEmpty()
        }
        playerViewModel.playerSpeedLiveData
            .observe(this) { playerSpeed: Int ->
                val speedArray: Array<String> = resources.getStringArray(array.array_speed)
                // Speed values map one step up into the string array, e.g. speed 0 shows
                // array_speed[1]; a value below -1 or past the array's end would throw.
                val index = playerSpeed + 1
                contentBinding.tvSpeed.text = speedArray[index]
            }
        eventViewModel.flagThreeData.observe(this) { value: Int ->
            playerViewModel.setPlayerSpeed(
                value
            )
        }
        playerViewModel.albumProgramData
            .observe(this) { data ->
                contentBinding.tvTitle.text = data.programName
                contentBinding.tvSubTitle.text = data.albumName

                // 歌曲解锁后重新获取播放地址
                if (MediaPlaybackState.isPlayingCurrentProgram(data.id)) {
                    // The check uses the program id from the emitted data, so only the program
                    // already playing gets a fresh URL.
                    playerViewModel.getPlayMediaUrl(data.id)
                }
            }
        playerViewModel.subscribeStateData.observe(this) { subscribe: SubscribeEntity -> val isSubscribe = subscribe.flag
            contentBinding.ivSubscribe.isSelected = isSubscribe
        }
        playerViewModel.playButtonStateData.observe(this) { playerState: PlaybackStateCompat? ->
            contentBinding.ivPlayState.playState = playerState?.state ?: PlaybackStateCompat.STATE_NONE
        }

        // 播放进度
        eventViewModel.playingProgress.observe(this) { progress: Float ->
            val duration = eventViewModel.currentProgram.value?.duration ?: 1
            // Converts the percentage back to milliseconds for the label, e.g. 40 on a 300000 ms
            // program gives 120000 ms.
            val currentPosition = duration * progress / 100
            updateProgressText(currentPosition.toLong(), progress)
        }
        eventViewModel.albumDetailLiveData.observe(this) { data -> data?.let { updateSkipButtons(it) } }
        eventViewModel.currentProgramData.observe(this) { data ->
            playerViewModel.getAlbumProgram(
                data?.programId ?: 0
            )
        }
        eventViewModel.pausedState.observe(this) { isPaused: Boolean ->
            playerViewModel.showPlayStatusState(
                isPaused
            )
        }
        eventViewModel.albumLiveData.observe(this) { timingMode: TimingMode? ->
            updateTimingDisplay(eventViewModel.playbackState.value, getTimingState())
        }

        // update playback state
        eventViewModel.playbackState.observe(this) { playbackState: PlaybackStateCompat? ->
            if (playbackState?.state == PlaybackStateCompat.STATE_STOPPED) {
                contentBinding.ivPlayState.playState = PlaybackStateCompat.STATE_STOPPED
                updateTimingDisplay(playbackState, getTimingState())
            }
        }
        eventViewModel.flagFourData.observe(this) {
            playerViewModel.setPlayerSpeed(
                1
            )
        }
        playerViewModel.messageEvent.observe(this) { content: String? ->
            contentBinding.tvTiming.text = content
        }
        playerViewModel.isConnectedData.observe(this) { isConnected: Boolean ->
            contentBinding.ivPlayState.playState =
                if (isConnected) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_STOPPED
            if (!isConnected) contentBinding.ivPlayState.isEnabled = true
        }
    }

    fun updateTimingDisplay(state: PlaybackStateCompat?, timingMode: TimingMode?) {
        // Cancelling first means a redraw with a non-countdown mode, or a paused countdown, leaves
        // no timer running.
        timingCountDownTimer?.cancel()
        if (timingMode == null) return
        when (timingMode) {

            is TimingMode.CountdownMode -> {
                // A countdown only ticks while buffering or playing; otherwise the label shows the
                // remaining time frozen, or the plain timing text when nothing is left.
                if (state?.state == PlaybackStateCompat.STATE_BUFFERING
                    || state?.state == PlaybackStateCompat.STATE_PLAYING
                ) {
                    timingCountDownTimer = PlayerSleepTimer(timingMode.millis, this).also { timer ->
                        timer.start()
                    }
                } else {
                    playerViewModel.messageEvent.value =
                        if (timingMode.millis > 0) TimeFormatter.format(timingMode.millis)
                        else getStringById(string.timing)
                }
            }

            is TimingMode.EpisodeCountOption -> {
                val episodeCount =
                    (MediaPlaybackState.timingMode as? TimingMode.EpisodeCountOption)?.count ?: 0

                playerViewModel.messageEvent.value = getFormattedString(
                    string.timing_remain_count,
                    if (episodeCount == 1) 1
                    else episodeCount - MediaPlaybackState.endedProgramIds.size
                )
            }

            TimingMode.NoTimingOption -> {
                playerViewModel.messageEvent.value = getStringById(string.timing)
            }
        }
    }

    fun getTimingState(): TimingMode? {
        // Returns null when no mode is stored; a countdown is rebuilt with millis read from MMKV
        // under key_player_timing, other modes pass through unchanged.
        return eventViewModel.albumLiveData.value?.let { timingMode ->
            if (timingMode is TimingMode.CountdownMode) {
                TimingMode.CountdownMode(MmkvStore.decodeLong("key_player_timing"))
            } else {
                timingMode
            }
        }
    }

    fun updateSkipButtons(playingIndex: PlayingIndex) {
        val currentIndex = playingIndex.currentIndex
        // Previous is off at index 0 and next at the last index, e.g. with 5 items index 4
        // disables next; a single item disables both.
        contentBinding.ivPlayPrevious.isEnabled = currentIndex != 0
        contentBinding.ivPlayNext.isEnabled = currentIndex < playingIndex.itemSize - 1
    }

    fun updateProgressText(progress: Long, percent: Float) {
        // The label can slide across the screen width minus 48dp and its own width, e.g. 1080 px
        // minus 144 px minus 200 px leaves 736 px, so 50% moves it 368 px.
        val contentWidth =
            getScreenWidth() - applyDimension(48f, TypedValue.COMPLEX_UNIT_DIP) - contentBinding.tvPlayTime.width
        contentBinding.tvPlayTime.translationX = contentWidth * percent / 100f
        val currentTime = TimeFormatter.format(progress)
        val totalTime = TimeFormatter.format(eventViewModel.currentProgram.value?.duration ?: 0L)
        // Shows elapsed and total as "current/total", with total 0 when no program is loaded.
        contentBinding.tvPlayTime.text = "$currentTime/$totalTime"
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is needed so initArguments reads the new extras instead of those of the intent
        // that first started the activity.
        setIntent(intent)
        initArguments()
        playerViewModel.playMedia()
    }

    fun initArguments() {
        playerViewModel.run {
            // A null intent or missing extra both yield DEFAULT_VALUE.
            albumId = intent?.getIntExtra("key_album_id", DEFAULT_VALUE) ?: DEFAULT_VALUE
            programId = intent?.getIntExtra("key_program_id", DEFAULT_VALUE) ?: DEFAULT_VALUE
        }
        log("init arguments, albumId: ${playerViewModel.albumId}, programId: ${playerViewModel.programId}")
        val albumCoverImg = intent?.getStringExtra("key_album_img")
        val albumName = intent?.getStringExtra("key_album_name")
        val programName = intent?.getStringExtra("key_program_name")
        ImageLoader.load(this@PlayerActivity, albumCoverImg, contentBinding.ivCover)
        contentBinding.tvTitle.text = programName
        // Selecting the title lets it scroll when the name is too long.
        contentBinding.tvTitle.isSelected = true
        contentBinding.tvSubTitle.text = albumName
    }

    override fun onResume() {
        super.onResume()
        // Subscribe state is only synced when connected and this album is the one PlayerManager
        // holds; isSubscribed of 1 counts as subscribed.
        if (playerViewModel.isConnectedData.value == true) {
            if (PlayerManager.isCurrentAlbum(playerViewModel.albumId)) {
                playerViewModel
                    .setSubscribeState(
                        PlayerManager.albumProgramDetailLiveData
                            .value?.isSubscribed == 1, false
                    )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep ticking after the views are gone.
        timingCountDownTimer?.cancel()
    }

    override fun finish() {
        super.finish()
        // Replaces the exit animation with a slide out to the bottom and no enter animation for
        // the screen below.
        overridePendingTransition(0, anim.bottom_slide_out)
    }
}
