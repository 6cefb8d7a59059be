/*
 * Holds the player's shared state in one process-wide object: the current program detail, the
 * album's program list with the queue built from it, play order, speed and subscribe-reminder
 * timing. getAlbumPrograms fetches a list on an IO coroutine and installs it as both programs and
 * playingPrograms. applySequence then swaps the queue for a shuffled copy while the random order
 * is on, and restores the saved order when it is turned off. loadProgramDetail sets the current
 * program, from the network or from downloaded data. The index helpers look that program up in
 * playingPrograms, or in programs while no queue is set.
 */
package com.md.fm.core.player.media

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import api.AlbumApi
import app.model.SubscribeChecker
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.common.getAppContext
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.core.data.model.bean.AlbumProgramDetailBean
import com.md.fm.core.data.model.bean.PlayerSpeedBean
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 播放状态：当前节目、专辑节目列表、播放顺序、倍速、订阅提醒的计时
 */
object PlayerManager {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DependencyProvider {
        val programApi: AlbumApi
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later fetches still run;
     * Dispatchers.IO keeps the network calls off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Resolved on first use through the Hilt singleton component's entry point.
     */
    private val albumApi: AlbumApi by lazy {
        EntryPointAccessors.fromApplication(getAppContext(), DependencyProvider::class.java).programApi
    }

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val positionRunnable: Runnable = PlaybackPositionUpdater()

    /**
     * Volatile, so a write on one thread is seen by reads on another.
     */
    @Volatile
    var isPositionUpdating = false

    var subscribeChecker: SubscribeChecker? = SubscribeChecker()

    /** 当前播放的节目详情 */
    @JvmField
    val programDetail = MutableLiveData<AlbumProgramDetailBean>()

    @JvmField
    val playSequence = MutableLiveData<PlaySequence>(PlaySequence.Normal)

    @JvmField
    val speed = MutableLiveData<PlayerSpeedBean>()

    /** 最近取得的专辑节目列表 */
    var programs: List<AlbumProgramBean> = emptyList()
        private set

    /** 播放队列所用的节目列表 */
    var playingPrograms: List<AlbumProgramBean>? = null
        internal set

    /**
     * Album id of the last successful getAlbumPrograms; it stays 0 until one completes, and
     * shouldUpdateData compares it with the current album.
     */
    private var programsAlbumId = 0

    /** 当前专辑的节目列表需要重新获取 */
    val shouldUpdateData: Boolean
        get() = programsAlbumId != currentAlbumId()

    /**
     * This is 0 when no detail is set, which is why isCurrentAlbum rejects album id 0.
     */
    @JvmStatic
    fun currentAlbumId(): Int = programDetail.value?.albumId ?: 0

    @JvmStatic
    fun currentMediaId(): String? = programDetail.value?.let { IdConverter.toMediaId(it.albumId, it.id) }

    /** 当前节目在播放队列中的位置，不在队列中时为 -1 */
    @JvmStatic
    val currentIndex: Int
        get() {
            // Returns -1 both when no detail is set and when the id is absent from the list.
            val id = programDetail.value?.id ?: return -1
            return (playingPrograms ?: programs).indexOfFirst { it.id == id }
        }

    /**
     * Returns null for an index outside the list, such as the -1 from currentIndex.
     */
    @JvmStatic
    fun programIdAt(index: Int): Int? = (playingPrograms ?: programs).getOrNull(index)?.id

    @JvmStatic
    fun isCurrentAlbum(albumId: Int): Boolean = albumId != 0 && currentAlbumId() == albumId

    @JvmStatic
    fun isCurrentProgram(albumId: Int, programId: Int): Boolean =
        isCurrentAlbum(albumId) && programDetail.value?.id == programId

    /** 取专辑的节目列表，取得后作为播放队列 */
    fun getAlbumPrograms(albumId: Int) {
        scope.launch {
            // A thrown error, a null response or a null list each end the launch and leave the
            // earlier lists unchanged.
            val list = runCatching { albumApi.getAlbumPrograms(albumId, false).response?.list }
                .onFailure { LogUtils.error("getAlbumPrograms failed: $it") }
                .getOrNull() ?: return@launch
            programs = list
            playingPrograms = list
            // Clearing the saved order first makes applySequence shuffle the new list while the
            // random order is on, instead of keeping the old album's order.
            orderedPrograms = null
            applySequence()
            // Set last, so shouldUpdateData stays true until the new lists are in place.
            programsAlbumId = albumId
        }
    }

    /** 沿用已取得的节目列表作为播放队列 */
    fun restorePrograms() {
        // Only fills a missing queue; a queue already set, shuffled or not, is kept.
        if (playingPrograms == null) playingPrograms = programs
    }

    /** 取节目详情，作为当前节目 */
    suspend fun loadProgramDetail(albumId: Int, programId: Int): AlbumProgramDetailBean? =
        runCatching { albumApi.getAlbumProgramDetail(albumId, programId).response }
            .onFailure { LogUtils.error("getAlbumProgramDetail failed: $it") }
            .getOrNull()
            ?.also { it.filepath = DownloadedPrograms.filepath(albumId, programId) }
            .let { it ?: DownloadedPrograms.detail(albumId, programId) }
            // the same detail again changes nothing (the player re-fetches the address only once a program is unlocked)
            ?.also { if (it != programDetail.value) programDetail.postValue(it) }

    /** 暂停时累计本次播放时长 */
    fun recordPause() {
        // A playStartTime above 0 marks an open interval, and zeroing it means a second pause adds
        // nothing. For example, a start at 10000 and a pause at 13000 add 3000 ms.
        subscribeChecker?.run {
            if (playStartTime > 0) {
                playDuration += System.currentTimeMillis() - playStartTime
                playStartTime = 0
            }
        }
    }

    /** 已订阅当前专辑后不再提醒订阅：检查器留在本专辑而不再计满（换到别的专辑时 PlayerEventHandler 换新） */
    fun onAlbumSubscribed(albumId: Int) {
        // Play times added to a total that starts at Long.MIN_VALUE leave it negative.
        subscribeChecker = SubscribeChecker(albumId).apply { playDuration = Long.MIN_VALUE }
    }

    /** 关闭订阅提醒后本专辑不再提醒 */
    fun onRemindDismissed(albumId: Int) {
        onAlbumSubscribed(albumId)
    }

    /** The play-order button: the next order (normal, random, single, normal ...), or [sequence] when given. */
    @JvmStatic
    fun nextSequence(sequence: PlaySequence?) {
        // A null or Single value falls through to Normal.
        playSequence.value = sequence ?: when (playSequence.value) {
            PlaySequence.Normal -> PlaySequence.Random2
            PlaySequence.Random2 -> PlaySequence.Single
            else -> PlaySequence.Normal
        }
        applySequence()
    }

    /** The queue in its own order while the random order plays a shuffled copy of it. */
    private var orderedPrograms: List<AlbumProgramBean>? = null

    /** 随机播放时队列为打乱的副本（当前节目在前），离开随机播放时恢复原顺序 */
    private fun applySequence() {
        val random = playSequence.value == PlaySequence.Random2
        // A queue that is already shuffled is not shuffled again, so choosing the random order
        // twice keeps the same queue.
        if (random && orderedPrograms == null) {
            val ordered = playingPrograms ?: programs
            orderedPrograms = ordered
            // sortedByDescending on a Boolean puts true first, and the sort is stable, so the rest
            // keep their shuffled order. For example, [1,2,3,4] shuffled to [2,4,3,1] with program
            // 3 playing becomes [3,2,4,1].
            playingPrograms = ArrayList(ordered.shuffled().sortedByDescending { it.id == programDetail.value?.id })
        } else if (!random && orderedPrograms != null) {
            playingPrograms = orderedPrograms
            orderedPrograms = null
        }
    }
}
