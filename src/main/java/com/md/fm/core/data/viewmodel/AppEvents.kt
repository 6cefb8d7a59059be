/*
 * Holds app-wide LiveData that services and screens post to and observe: login, playback state and
 * position, download progress and stops, and a generic integer event. get and getInstance return
 * this single object.
 */
package com.md.fm.core.data.viewmodel

import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity

/** The app-wide events, one instance reached statically. */
object AppEvents {
    const val LOGIN_SUCCEED = 1

    val loginState = MutableLiveData<Boolean>()
    val playbackState = MutableLiveData<PlaybackStateCompat?>()
    val playbackPosition = MutableLiveData<Long?>()
    val subscribeCheckReached = MutableLiveData<Boolean>()
    val downloadingUpdateEvent = MutableLiveData<Boolean>()
    val downloadStopped = MutableLiveData<DownloadAlbumProgramEntity>()
    val appEventLiveData = MutableLiveData<Int>()

    @JvmStatic
    fun get(): AppEvents = this

    @JvmStatic
    fun getInstance(): AppEvents = this

    @JvmStatic
    fun loginSucceed(): LiveData<Boolean> = loginState

    /**
     * Buffering counts as playing. With no state posted yet, the null state gives false.
     */
    fun isPlaying(): Boolean = playbackState.value?.state.let {
        it == PlaybackStateCompat.STATE_PLAYING || it == PlaybackStateCompat.STATE_BUFFERING
    }
}
