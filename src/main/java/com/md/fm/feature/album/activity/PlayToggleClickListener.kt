/*
 * Toggles playback for the album shown in `DetailActivity`. If this album is playing, the press
 * pauses it. Otherwise the press opens the player, resuming the current program when this album
 * already has a playing position past 0. When it doesn't, the player falls back to the play
 * history, and for the name only, to the first program in the album.
 */
package com.md.fm.feature.album.activity

import android.view.View
import com.md.fm.core.common.route.openPlayer

internal class PlayToggleClickListener(val activity: DetailActivity) : View.OnClickListener {

    override fun onClick(v: View) = with(activity) {

        val isPlaying = eventViewModel.isPlaying()
        val playingData = eventViewModel.getPlayingMediaData()

        if (isPlaying && playingData?.albumId == viewModel.albumId) {
            serviceConnection.transportControls.pause()
        } else {
            val programId =
                if (playingData?.albumId == viewModel.albumId && eventViewModel.getPlayingPosition() > 0) {
                    playingData?.programId
                } else {
                    viewModel.playHistory?.programId
                }
            val name =
                if (playingData?.albumId == viewModel.albumId && eventViewModel.getPlayingPosition() > 0) {
                    playingData?.name
                } else {
                    viewModel.playHistory?.name
                        ?: viewModel.albumDetail.value?.programs?.getOrNull(0)?.name
                }

            openPlayer(
                viewModel.albumId,
                programId,
                name,
                viewModel.albumDetail.value?.img,
                viewModel.albumDetail.value?.name
            )
        }
    }
}
