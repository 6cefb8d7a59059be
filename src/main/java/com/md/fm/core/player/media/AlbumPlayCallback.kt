/*
 * Decides whether an album's program list must be fetched again or the held list can be reused,
 * then hands the single item to the service's playlist preparation. The play flag is dropped when
 * the program is not available, and the start position comes from the optional bundle.
 */
package com.md.fm.core.player.media

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.model.bean.AlbumProgramDetailBean


class AlbumPlayCallback(val albumId: Int, val startBundle: Bundle?, val readyToPlay: Boolean, val service: MusicService, eventSource: MusicService.PlaybackPreparer) : Function2<MediaMetadataCompat, AlbumProgramDetailBean, Unit> {
	override fun invoke(itemToPlay: MediaMetadataCompat, data: AlbumProgramDetailBean) {
		val currentAlbumId = PlayerManager.currentAlbumId()
		LogUtils.debug("current albumId: " + currentAlbumId + ", albumId: " + albumId)
		// the current program's detail may not have reached programDetail yet (postValue): another album's program loads its list
		val shouldUpdateData = PlayerManager.shouldUpdateData || currentAlbumId != albumId
		// 已有专辑数据时直接复用，否则重新获取
		val existData = PlayerManager.playingPrograms ?: PlayerManager.programs
		// For example, replaying the same album with a non-empty held list and the flag clear
		// restores that list instead of fetching it.
		if (shouldUpdateData || existData.isEmpty()) {
			PlayerManager.getAlbumPrograms(albumId)
		} else {
			LogUtils.debug("albumId $albumId 's data has been created")
			PlayerManager.restorePrograms()
		}
		// The same sentinel is used whether the bundle is null or lacks the key.
		val startPosition = startBundle?.getLong("playback_start_position_ms", -9223372036854775807L) ?: -9223372036854775807L
		// This shadows the constructor value, so an unavailable program is prepared without
		// starting playback.
		val readyToPlay = if (ProgramChecker.isAvailable(data)) this.readyToPlay else false
		LogUtils.verbose("detailData, readyToPlay, " + readyToPlay)
		service.preparePlaylist(arrayListOf(itemToPlay), itemToPlay, readyToPlay, startPosition)
	}
}
