package com.md.fm.feature.album.activity

import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.feature.album.databinding.DialogPlayerTimingBinding
import com.md.fm.feature.album.fragment.PlayerSettingFragment
import androidx.media.MediaBrowserServiceCompat
import backend.RECHARGE_GOODS
import backend.wallet
import backend.albumStore
import com.md.fm.core.common.route.openPlayer
import com.md.fm.core.player.media.MusicService
import com.md.fm.core.player.media.MusicServiceClient
import com.md.fm.core.player.media.PlayerManager
import com.md.fm.core.player.media.PlaySequence
import com.md.fm.core.player.widget.PlayerButtonLayout
import com.md.fm.core.data.util.MobileTrafficUtil
import com.md.fm.feature.album.fragment.SubscribeRemindFragment
import com.md.fm.feature.album.fragment.PlayEndRecommendSheetFragment
import com.md.fm.feature.album.fragment.MobileTrafficAlertFragment
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlinx.coroutines.flow.first
import com.norrodor.fm.BackendTest
import com.norrodor.fm.ui.MainActivity
import com.norrodor.fm.ui.MainFragmentAdapter
import com.norrodor.fm.ui.PrivacyPolicyActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Jobs 33, 36, 38-45, 49, 51: the player from its openers, against the backend stand-in and the app's MusicService.
 * The player's state (MusicServiceClient, PlayerManager) is one per process: each test is a class of its own, in its own JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RelayMediaSession::class, RelayMediaController::class, RelayTransportControls::class, PacedAudioTrack::class])
abstract class PlayerScreen : BackendTest() {
    protected lateinit var service: MusicService
    protected lateinit var main: MainActivity

    @Before
    fun start() {
        // the device's media service: MusicServiceClient binds to it (Robolectric binds to nothing by itself)
        // (the service's own client binds while the service is created: its binder is looked up when the binding is delivered)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), object : Binder() {
            // Looked up lazily: the binding reaches this binder only after service has been set
            // below.
            val real by lazy { service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))!! }
            // Local lookups and parcelled calls both go to the service's own binder, so the client
            // talks to the real MediaBrowserServiceCompat.
            override fun queryLocalInterface(descriptor: String): IInterface? = real.queryLocalInterface(descriptor)
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) = real.transact(code, data, reply, flags)
        })
        val controller = Robolectric.buildService(MusicService::class.java)
        // Set before create: create binds the service's own client, and that binding reads service
        // through the binder above.
        service = controller.get()
        controller.create()
        // the user agrees to the privacy policy and the main screen creates the anonymous user
        val privacy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        // The confirm tap is made only once the agreement state has loaded.
        assertTrue(waitFor { privacy.viewModel.privacyAgreed.value != null })
        privacy.getPrivacyBinding().tvConfirm.performClick()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fragment adapter and the anonymous user on the backend both show that the main
        // screen has finished starting.
        assertTrue(waitFor { main.contentBinding.viewPager.adapter is MainFragmentAdapter && server.anonymousUsers.isNotEmpty() })
        // Activities started during setup are dropped, so nextStartedActivity later returns the
        // one a test opens.
        shadowOf(app).clearNextStartedActivities()
    }

    /** Runs the app's loopers and the emulated clock (ExoPlayer's playback thread waits on it) until [done] holds. */
    protected fun waitFor(timeoutMs: Long = 15_000, stepMs: Long = 50, done: () -> Boolean): Boolean {
        // The timeout is wall-clock time, while each step moves the emulated clock by stepMs: a
        // 240 s wait in 1000 ms steps can move it well past fifteen emulated minutes.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            if (done()) return true
            // The sleep gives background threads, such as the playback thread, time to run between
            // steps.
            Thread.sleep(10)
        }
        // A timeout returns false rather than failing, so assertFalse(waitFor(...)) checks that
        // something does not happen within the whole timeout.
        return false
    }

    /**
     * Opens the player as the program list does, and waits until it plays [programId]. The session is watched from before the
     * player opens: setting the screen up runs its frames, and they can move the emulated clock past a whole short program.
     */
    protected fun play(albumId: Int, programId: Int): PlayerActivity {
        lateinit var player: PlayerActivity
        // Media ids are "albumId_programId", e.g. 100_5001.
        assertState(waitPlaying("${albumId}_$programId") {
            openPlayer(app, albumId, programId, "Program", "", "Album")
            // openPlayer only starts the intent; the activity is built from it here.
            player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        })
        return player
    }

    /**
     * Waits until the session has played [mediaId]: every state and program the session and its player report is looked at
     * as it comes (the session's LiveData keeps only the last of several posts), so a short program that has already ended
     * by the next step still counts. [start] runs once the session is watched, so what plays while it runs counts too.
     */
    protected fun waitPlaying(mediaId: String, timeoutMs: Long = 30_000, start: () -> Unit = {}): Boolean {
        // the player's own state is looked at every step too: its start may have been told before the wait began
        fun played(player: com.google.android.exoplayer2.Player) = player.isPlaying && player.currentMediaItem?.mediaId == mediaId
        // A program already playing when the wait begins counts at once.
        var seen = playing() == mediaId
        val check = androidx.lifecycle.Observer<Any?> { if (playing() == mediaId) seen = true }
        val events = object : com.google.android.exoplayer2.Player.Listener {
            override fun onEvents(player: com.google.android.exoplayer2.Player, events: com.google.android.exoplayer2.Player.Events) {
                if (played(player)) seen = true
            }
        }
        // observeForever needs no lifecycle; the finally removes the observers and the listener so
        // they do not pile up across waits.
        client().playbackState.observeForever(check)
        client().nowPlaying.observeForever(check)
        service.exoPlayer.addListener(events)
        try {
            start()
            return waitFor(timeoutMs) { seen || played(service.exoPlayer) }
        } finally {
            client().playbackState.removeObserver(check)
            client().nowPlaying.removeObserver(check)
            service.exoPlayer.removeListener(events)
        }
    }

    /**
     * Taps [button] while the session is in [tapWhile], until it is in [state]: a tap sent before the session's last change has
     * reached the app acts on the state before it.
     */
    protected fun tapUntil(button: View, tapWhile: Int, state: Int) = assertState(waitFor {
        // The tap is made again every step while the session is still in tapWhile, so a tap that
        // changed nothing is repeated.
        if (client().playbackState.value?.state == tapWhile) button.performClick()
        client().playbackState.value?.state == state
    })

    /** Fails with what [state] shows once the wait that gave [ok] is over (an argument would be worked out before the wait). */
    protected fun assertState(ok: Boolean) = assertTrue(state(), ok)

    /** What the player and its session hold, for a failed wait. */
    protected fun state(): String = "connected ${client().isConnected.value}, session ${client().playbackState.value}, " +
        "now ${client().nowPlaying.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)}, program ${PlayerManager.programDetail.value?.id}, " +
        "player ${service.exoPlayer.playbackState} ${service.exoPlayer.playerError} ${service.exoPlayer.currentMediaItem?.localConfiguration?.uri}"

    protected fun client() = MusicServiceClient.getInstance(app, ComponentName(app, MusicService::class.java))

    /** The media id that the session plays, or null while it does not play. */
    protected fun playing(): String? = client().playbackState.value?.takeIf { it.state == PlaybackStateCompat.STATE_PLAYING }
        ?.let { client().nowPlaying.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) }

    /**
     * The first anonymous user, the one the main screen created in start.
     */
    protected val userId get() = server.anonymousUsers.values.first()["userId"].asInt

    /** Taps option [position] of the timing or speed sheet that [opener] opened. */
    protected fun chooseInSheet(player: PlayerActivity, opener: View, position: Int) {
        opener.performClick()
        assertTrue(waitFor { player.supportFragmentManager.fragments.any { it is PlayerSettingFragment && it.isResumed } })
        val sheet = player.supportFragmentManager.fragments.filterIsInstance<PlayerSettingFragment>().first()
        val adapter = (sheet.binding as DialogPlayerTimingBinding).recyclerView.adapter as BaseQuickAdapter<*, *>
        // The options load after the sheet resumes; the row must exist before the listener is
        // called.
        assertTrue(waitFor { adapter.data.size > position })
        // The item click listener is called directly, as a tap on that row would call it.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(player), position)
    }
}

/** Job 38 (and 39's play/pause): opening the player plays the program. */
class PlayerPlayTest : PlayerScreen() {
    @Test
    fun openingThePlayerPlaysTheProgram() {
        val player = play(100, 5001)
        assertTrue(player.contentBinding.ivPlayState.isEnabled)
        assertEquals(5001, player.eventViewModel.currentProgram.value?.programId)
        // This pause is what sends the listening record checked next.
        tapUntil(player.contentBinding.ivPlayState, PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_PAUSED)
        // job 52: the pause uploads the listening record (UploadPlayHistoryWork, through WorkManager)
        assertTrue(waitFor { server.albumStore.listens[userId]?.get(5001)?.albumId == 100 })
    }
}




/** Job 41: the speed sheet. */
class PlayerSpeedTest : PlayerScreen() {
    @Test
    fun theSpeedSheetSetsThePlayersSpeed() {
        val player = play(100, 5001)
        chooseInSheet(player, player.contentBinding.tvSpeed, 4)
        // Option 4 of the speed sheet is 1.5x.
        assertTrue(waitFor { service.exoPlayer.playbackParameters.speed == 1.5f })
    }
}

/** Job 42: the sleep timer by programs. */
class PlayerTimerByProgramsTest : PlayerScreen() {
    @Test
    fun theTimerStopsAfterTheCurrentProgram() {
        val player = play(100, 5001)
        // Option 1 stops after the current program.
        chooseInSheet(player, player.contentBinding.tvTiming, 1)
        assertTrue(waitFor { client().playbackState.value?.state == PlaybackStateCompat.STATE_STOPPED })
        // This wait runs its full 3 s: once the timer has stopped playback, the next program must
        // not start on its own.
        assertFalse(waitFor(3_000) { playing() == "100_5002" })
        // the timer has fired and is over: its label says off, and the program played next goes on to the one after it
        val off = player.getString(com.md.fm.feature.album.R.string.timing)
        assertTrue(waitFor { player.contentBinding.tvTiming.text.toString() == off })
        // Play from stopped.
        tapUntil(player.contentBinding.ivPlayState, PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.STATE_PLAYING)
        assertState(waitPlaying("100_5002"))
    }
}

/** Job 42: the sleep timer by minutes. */
class PlayerTimerByMinutesTest : PlayerScreen() {
    @Test
    fun theTimerPausesAfterItsMinutes() {
        val player = play(100, 5001)
        // Two taps on the order: normal, then random, then single, so the program repeats until
        // the timer fires.
        player.contentBinding.tvSequence.performClick()
        player.contentBinding.tvSequence.performClick()
        // Option 4 is the fifteen-minute timer.
        chooseInSheet(player, player.contentBinding.tvTiming, 4)
        // fifteen minutes of the program played again and again, then the timer pauses it
        assertTrue(waitFor(240_000, 1000) { client().playbackState.value?.state == PlaybackStateCompat.STATE_PAUSED })
        // uptimeMillis counts from the start of the emulated clock, setup included; the check only
        // shows that at least fifteen emulated minutes passed.
        assertTrue(SystemClock.uptimeMillis() >= 15 * 60 * 1000L)
    }
}

/** Job 44's rules: a paid program stays locked until bought; a purchase on a low balance is refused. */
class PlayerPurchaseRulesTest : PlayerScreen() {
    @Test
    fun aPaidProgramStaysLockedUntilBoughtAndALowBalanceIsRefused() {
        // The program API is taken from the Hilt entry point, so the rules are checked against the
        // backend without the screens.
        val api = EntryPointAccessors.fromApplication(app, PlayerManager.DependencyProvider::class.java).programApi
        runBlocking {
            // isPlay 0: the program is locked.
            assertEquals(0, api.getAlbumProgramDetail(103, 5018).response!!.isPlay)
            val buy = hashMapOf<String, Any>("albumId" to 103, "programIds" to listOf(5018), "payType" to 0)
            // Status 0: the purchase is refused on the balance the new user has.
            assertEquals(0, api.purchaseProgram(buy).response!!.status)
            server.wallet.credit(userId, RECHARGE_GOODS[0], "token-player")
            assertEquals(1, api.purchaseProgram(buy).response!!.status)
            // What is left of the credit of RECHARGE_GOODS[0] once the program is paid for.
            assertEquals(50, server.wallet.balance(userId))
            val detail = api.getAlbumProgramDetail(103, 5018).response!!
            assertEquals(1, detail.isPlay)
            // Only once bought does the detail carry stream URLs.
            assertFalse(detail.programUrl!!.editions!!.first().urls.isNullOrEmpty())
        }
    }
}

/** Job 39: previous/next stop at the ends of the list; the play order decides what follows a program that ends. */
class PlayerSkipTest : PlayerScreen() {
    @Test
    fun nextAndPreviousStopAtTheEndsOfTheListInEachOrder() {
        val player = play(100, 5001)
        val b = player.contentBinding
        fun current() = PlayerManager.programDetail.value?.id
        // each skip is tapped while the program is paused: a program that ends as the tap is sent would play again alongside it
        fun pause() = tapUntil(b.ivPlayState, PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_PAUSED)
        // normal order: the program ends and the next of the list follows
        assertState(waitPlaying("100_5002"))
        // single order (after random): a program that ends plays again, so the taps alone move through the list
        b.tvSequence.performClick()
        // One tap from normal gives Random2.
        assertEquals(PlaySequence.Random2, PlayerManager.playSequence.value)
        // random order: the queue is the album's programs shuffled, the current one first; leaving it restores the list
        val queue = PlayerManager.playingPrograms!!.map { it.id }
        // The queue starts with the current program and its sorted ids are 5001..5005, so the
        // shuffle kept each program once.
        assertEquals(listOf(current(), (5001..5005).toList()), listOf(queue[0], queue.sorted()))
        b.tvSequence.performClick()
        assertEquals(PlaySequence.Single, PlayerManager.playSequence.value)
        // Leaving random order puts the list back in album order.
        assertEquals((5001..5005).toList(), PlayerManager.playingPrograms!!.map { it.id })
        // the list may have moved on before the order became single: the taps step back from where it stands
        while (current() != 5001) {
            val from = current()!!
            pause()
            b.ivPlayPrevious.performClick()
            // Both the session's media id and the app's current program must have moved before the
            // next tap, which counts from current().
            assertState(waitPlaying("100_${from - 1}") && waitFor { current() == from - 1 })
        }
        // On the first program previous is disabled and next enabled.
        assertState(waitFor { !b.ivPlayPrevious.isEnabled && b.ivPlayNext.isEnabled })
        // A tap on the disabled previous button must leave 5001 playing; the second wait runs its
        // full 6 s to show nothing moves.
        b.ivPlayPrevious.performClick()
        assertTrue(waitFor(6_000) { playing() == "100_5001" && current() == 5001 })
        assertFalse(waitFor(6_000) { current() != 5001 })
        for (id in 5002..5005) {
            pause()
            b.ivPlayNext.performClick()
            // the app takes the program as its current one before the next tap counts from it
            assertState(waitPlaying("100_$id") && waitFor { current() == id })
        }
        assertTrue(waitFor { !b.ivPlayNext.isEnabled && b.ivPlayPrevious.isEnabled })
        // normal order again: after the last program nothing follows
        b.tvSequence.performClick()
        assertEquals(PlaySequence.Normal, PlayerManager.playSequence.value)
        // In normal order the last program ends with nothing after it, so the session stops on
        // 5005.
        assertState(waitFor { client().playbackState.value?.state == PlaybackStateCompat.STATE_STOPPED })
        assertEquals(5005, current())
    }
}

/** Job 40: the floating player button on the main screen opens the player on the last program. */
class PlayerButtonTest : PlayerScreen() {
    @Test
    fun theFloatingButtonResumesTheLastProgram() {
        val player = play(100, 5003)
        // single order: the short program plays again and stays the last one
        player.contentBinding.tvSequence.performClick()
        player.contentBinding.tvSequence.performClick()
        player.finish()
        // The player's own start is dropped, so nextStartedActivity below is the button's.
        shadowOf(app).clearNextStartedActivities()
        val button = main.findViewById<PlayerButtonLayout>(com.norrodor.fm.R.id.btn_player)
        assertTrue(waitFor { button.isEnabled })
        button.binding.root.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component?.className)
        val last = intent.getIntExtra("key_program_id", 0)
        // 5004 is accepted too: 5003 may end and move on before single order is set.
        assertTrue("$last", last in 5003..5004)
        assertEquals(last, PlayerManager.programDetail.value?.id)
        Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        assertState(waitPlaying("100_$last"))
    }
}

/**
 * Job 36: after three minutes of listening the player asks to subscribe. The checker measures listening with
 * System.currentTimeMillis: its classes are instrumented so that it reads the emulated clock that the player runs on.
 */
@Config(instrumentedPackages = ["com.md.fm.core.player.media.PlayerEventHandler", "com.md.fm.core.player.media.PlaybackPositionUpdater", "com.md.fm.core.player.media.PlayerManager"])
class PlayerSubscribePromptTest : PlayerScreen() {
    @Test
    fun threeMinutesOfListeningBringTheSubscribePrompt() {
        // Taken before play, so the three minutes count from the moment the player opens.
        val start = SystemClock.uptimeMillis()
        val player = play(100, 5001)
        player.contentBinding.tvSequence.performClick()
        player.contentBinding.tvSequence.performClick()
        fun prompt() = player.supportFragmentManager.fragments.any { it is SubscribeRemindFragment }
        // The checker's state is the failure message.
        assertTrue("${PlayerManager.subscribeChecker}", waitFor(240_000, 1000) { prompt() })
        assertTrue(SystemClock.uptimeMillis() - start >= 3 * 60 * 1000L)
        // the album subscribed from the prompt, another one not subscribed gets its prompt after its own three minutes
        val remind = player.supportFragmentManager.fragments.filterIsInstance<SubscribeRemindFragment>().first()
        (remind.binding as com.md.fm.feature.album.databinding.DialogSubscribeBinding).subscribeText.performClick()
        assertTrue(waitFor { server.albumStore.subscriptions[userId]?.containsKey(100) == true })
        // paused first: in single order the program starts again as it ends, which could come in after the next album's
        tapUntil(player.contentBinding.ivPlayState, PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_PAUSED)
        // The second album's three minutes count from here.
        val next = SystemClock.uptimeMillis()
        val second = play(101, 5006)
        assertTrue("${PlayerManager.subscribeChecker}", waitFor(240_000, 1000) { second.supportFragmentManager.fragments.any { it is SubscribeRemindFragment } })
        assertTrue(SystemClock.uptimeMillis() - next >= 3 * 60 * 1000L)
    }
}

/** Job 39: a program of another album, opened while the last one is paused, plays on into that album's next program. */
class PlayerOtherAlbumTest : PlayerScreen() {
    @Test
    fun anotherAlbumsProgramPlaysOnInItsOwnList() {
        val first = play(102, 5011)
        tapUntil(first.contentBinding.ivPlayState, PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_PAUSED)
        // Opened while 5011 is paused; 5023 follows 5022 in album 104's own list.
        play(104, 5022)
        assertState(waitPlaying("104_5023"))
    }
}

/** Job 49: when the album's last program ends, the player offers recommendations. */
class PlayerAlbumEndTest : PlayerScreen() {
    @Test
    fun theEndOfTheAlbumBringsRecommendations() {
        val player = play(100, 5005)
        // 5005 is the album's last program: its end stops the session.
        assertState(waitFor { client().playbackState.value?.state == PlaybackStateCompat.STATE_STOPPED })
        assertTrue(waitFor { player.supportFragmentManager.fragments.any { it is PlayEndRecommendSheetFragment && it.isResumed } })
        val sheet = player.supportFragmentManager.fragments.filterIsInstance<PlayEndRecommendSheetFragment>().first()
        // The recommendations load after the sheet opens.
        assertTrue(waitFor { (sheet.adapter?.data?.size ?: 0) > 0 })
    }
}

/** Job 43: car mode plays and pauses, turns between portrait and landscape, and closes. */
class PlayerCarModeTest : PlayerScreen() {
    @Test
    fun carModePlaysRotatesAndCloses() {
        val player = play(100, 5001)
        // Single order keeps the program playing for the taps below.
        player.contentBinding.tvSequence.performClick()
        player.contentBinding.tvSequence.performClick()
        player.contentBinding.ivCarMode.performClick()
        val car = Robolectric.buildActivity(CarModeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        fun view(id: Int) = car.window.decorView.findViewById<View>(id)
        tapUntil(view(com.md.fm.feature.album.R.id.iv_play_state), PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_PAUSED)
        tapUntil(view(com.md.fm.feature.album.R.id.iv_play_state), PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_PLAYING)
        view(com.md.fm.feature.album.R.id.iv_change_orientation).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, car.requestedOrientation)
        // Landscape turns modeEnabled off.
        assertEquals(false, car.viewModel.modeEnabled.value)
        view(com.md.fm.feature.album.R.id.iv_change_orientation).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT, car.requestedOrientation)
        view(com.md.fm.feature.album.R.id.iv_exit).performClick()
        assertTrue(car.isFinishing)
    }
}

/** Job 51: on mobile data the player asks before it plays, and "always" is kept. */
class PlayerMobileDataTest : PlayerScreen() {
    @Test
    fun theMobileDataAlertSavesTheAnswer() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The active network is made a cellular one with internet, so the player has to ask before
        // it plays.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        openPlayer(app, 100, 5001, "Program", "", "Album")
        val player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(waitFor { player.supportFragmentManager.fragments.any { it is MobileTrafficAlertFragment && it.isResumed } })
        // Nothing plays while the alert waits for an answer.
        assertFalse(playing() != null)
        val alert = player.supportFragmentManager.fragments.filterIsInstance<MobileTrafficAlertFragment>().first()
        alert.requireView().findViewById<View>(com.md.fm.feature.album.R.id.tv_allowAlways).performClick()
        // the answer is stored whatever the dialog does next: here before the main thread runs the dialog's dismissal
        assertTrue(runBlocking { kotlinx.coroutines.withTimeoutOrNull(10_000) {
            // first suspends until the key reads true; withTimeoutOrNull gives null after 10 s,
            // which fails the check.
            MobileTrafficUtil.preferences.data.first { it[MobileTrafficUtil.onlineMobileTrafficKey] == true } } != null })
        assertState(waitPlaying("100_5001"))
        // With the answer kept, no alert is needed on the next play.
        assertFalse(runBlocking { MobileTrafficUtil.needAlertUserToAllowUseMobileTrafficWhenPlay() })
    }
}

/** Job 45: batch-buy: the player's purchase sheet, its self-select option, the programs chosen and bought through the batch sheet. */
class PlayerBatchPurchaseTest : PlayerScreen() {
    @Test
    fun theChosenProgramsAreBoughtThroughThePurchaseSheet() {
        // Logged in and credited before the player opens, so both purchase sheets act for this
        // account.
        val buyer = login()
        server.wallet.credit(buyer, RECHARGE_GOODS[0], "token-batch")
        val player = play(103, 5016)
        player.contentBinding.tvBuyNow.performClick()
        assertTrue("user ${com.md.fm.core.data.manager.UserManager.currentUser?.userId} sheet ${player.purchaseFragment} started ${shadowOf(app).peekNextStartedActivity()}", waitFor { player.purchaseFragment?.isResumed == true })
        val options = player.purchaseFragment!!.adapter
        // The self-select option loads with the sheet; rows of other types are skipped by the safe
        // cast.
        assertTrue(waitFor { options.data.any { (it as? com.md.fm.core.data.model.bean.ProgramPayStatusBean.ProgramPriceBean)?.isSelfSelect == true } })
        val choose = options.data.indexOfFirst { (it as? com.md.fm.core.data.model.bean.ProgramPayStatusBean.ProgramPriceBean)?.isSelfSelect == true }
        options.getOnItemClickListener()!!.onItemClick(options, View(player), choose)
        // The player started the batch screen for a result; the same intent opens it here and
        // takes the result back below.
        val intent = shadowOf(player).nextStartedActivityForResult.intent
        val batch = Robolectric.buildActivity(BatchPurchaseActivity::class.java, intent).setup().get()
        assertTrue(waitFor { batch.batchAdapter.data.size >= 3 })
        for (id in listOf(5018, 5019)) {
            // Rows of other bean types are skipped; -1 would mean the program is not listed.
            val at = batch.batchAdapter.data.indexOfFirst { (it as? com.md.fm.core.data.model.bean.AlbumProgramBean)?.id == id }
            batch.batchAdapter.getOnItemClickListener()!!.onItemClick(batch.batchAdapter, batch.contentBinding.recyclerView, at)
        }
        // The selection is checked in the view model before buying.
        assertTrue(waitFor { batch.viewModel.selectedIdsLive.value?.containsAll(listOf(5018, 5019)) == true })
        batch.contentBinding.buyNowText.performClick()
        assertTrue(waitFor { batch.supportFragmentManager.fragments.any { it is com.md.fm.feature.album.fragment.BatchPurchaseFragment && it.isResumed } })
        val sheet = batch.supportFragmentManager.fragments.filterIsInstance<com.md.fm.feature.album.fragment.BatchPurchaseFragment>().first()
        assertTrue(waitFor { batch.viewModel.payStatusLive.value != null })
        sheet.binding!!.tvBuyNow.performClick()
        assertTrue(waitFor { batch.isFinishing })
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(batch).resultCode)
        // Exactly the two chosen programs are bought for this account.
        assertEquals(setOf(5018, 5019), server.wallet.purchased(buyer, 103))
        // the result goes back to the player's purchase sheet, which closes
        shadowOf(player).receiveResult(intent, shadowOf(batch).resultCode, shadowOf(batch).resultIntent)
        assertTrue(waitFor { player.purchaseFragment?.isAdded != true })
    }

    /** A registered account on the backend, logged in on the app (as AlbumTest does); returns its user id. */
    private fun login(): Int {
        val id = server.newUserId()
        // The account exists on the backend before a token is issued for it.
        server.users[id] = com.google.gson.JsonObject().apply { addProperty("userId", id); addProperty("userName", "Tester$id") }
        val token = server.issueToken(id)
        val user = com.md.fm.core.data.db.table.UserEntity(userId = id, userName = "Tester$id",
            tokenResult = com.md.fm.core.data.model.bean.UserTokenBean(token["scheme"].asString, token["parameter"].asString))
        // The user is stored in the app's database as well as made current, so both the repository
        // and UserManager see it.
        runBlocking { com.md.fm.core.data.manager.UserManager.getUserRepository().insertUser(user) }
        com.md.fm.core.data.manager.UserManager.currentUser = user
        return id
    }
}

/** Job 33: RecommendForYouActivity shows the recommended albums, and its play button plays the one shown. */
class PlayerRecommendForYouTest : PlayerScreen() {
    @Test
    fun theRecommendationsShowAndThePlayButtonPlays() {
        val activity = Robolectric.buildActivity(RecommendForYouActivity::class.java).setup().get()
        assertTrue(waitFor { activity.contentBinding.bannerViewPager.data.isNotEmpty() && activity.viewModel.currentAlbum.value != null })
        val album = activity.viewModel.currentAlbum.value!!
        assertTrue(waitFor { activity.window.decorView.findViewById<View>(com.md.fm.feature.album.R.id.cl_playButton) != null })
        activity.window.decorView.findViewById<View>(com.md.fm.feature.album.R.id.cl_playButton).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(album.id, intent.getIntExtra("key_album_id", 0))
        Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        // The album shown plays: its media id starts with its album id.
        assertState(waitFor { playing()?.startsWith("${album.id}_") == true })
    }
}
