package com.md.fm.core.data.viewmodel

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import app.model.PlayingIndex
import app.model.PlayingMediaData
import com.md.fm.core.player.media.TimingMode

class EventViewModel : ViewModel() {

    val loadingState = UnPeekLiveData<Boolean>()
    val albumLiveData = UnPeekLiveData<TimingMode>()
    val playbackState = UnPeekLiveData<PlaybackStateCompat?>()
    val currentProgram = UnPeekLiveData<PlayingMediaData?>()
    val progressLiveData = UnPeekLiveData<Long>()
    val pausedState = UnPeekLiveData<Boolean>()
    val albumDetailLiveData = UnPeekLiveData<PlayingIndex?>()
    val flagThreeData = UnPeekLiveData<Int>() // a speed id the player screen switches to
    val flagFourData = UnPeekLiveData<Boolean>() // the player screen goes back to its start speed

    val flagOne = UnPeekLiveData<Boolean>()
    val flagTwo = UnPeekLiveData<Boolean>()
    val flagThree = UnPeekLiveData<Boolean>()
    val flagFour = UnPeekLiveData<Boolean>()

    val downloadProgram = UnPeekLiveData<DownloadAlbumProgramEntity?>()

    // The home tab was tapped while its go-top icon showed: the page scrolls back to the top
    val goTopEvent = UnPeekLiveData<Boolean>()

    /**
     * Buffering counts as playing, so a stall mid-stream does not read as paused. No state yet
     * reads as not playing.
     */
    fun isPlaying(): Boolean {
        return playbackState.value?.let { 
            it.state == PlaybackStateCompat.STATE_PLAYING || 
            it.state == PlaybackStateCompat.STATE_BUFFERING 
        } ?: false
    }

    /**
     * Returns 0 before any state arrives. Only STATE_PLAYING is extrapolated; every other state
     * returns the stored position unchanged.
     */
    fun getPlaybackPosition(): Long {
        val state = playbackState.value ?: return 0L
        if (state.state == PlaybackStateCompat.STATE_PLAYING) {
            // Extrapolate the position from the last update while playing
            val timeDelta = SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
            // lastPositionUpdateTime uses the elapsedRealtime clock. Example: position 10000 ms,
            // updated 2000 ms ago at speed 1.5, gives 10000 + 2000 * 1.5 = 13000 ms.
            return (state.position + timeDelta * state.playbackSpeed).toLong()
        }
        return state.position
    }

    fun getCurrentMediaData(): PlayingMediaData? {
        return currentProgram.value
    }

}
