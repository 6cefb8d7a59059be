/*
 * Reacts to a Boolean ownership signal for PlayerActivity. On true it starts playback, unless
 * assist params point at the program that is already playing, and then subscribes the activity's
 * lifecycle to the music service's connection and playback state. Each true call registers a new
 * pair of observers, and false does nothing.
 */
package com.md.fm.feature.album.activity

import com.md.fm.core.player.media.PlayerManager
import com.md.fm.feature.album.viewmodel.PlayerConnectedObserver
import com.md.fm.feature.album.viewmodel.PlayerStateObserver

class PlayerOwnerObserver(
    val activity: PlayerActivity,
) : (Boolean) -> Unit {
    override fun invoke(isOwner: Boolean) {
        if (isOwner) {
            activity.run {
                // With assist params present, playMedia is skipped when PlayerManager reports this
                // album and program as current, so playback is not restarted.
                if (eventViewModel.assistParamsExist()) {
                    if (!PlayerManager
                            .isCurrentProgram(
                                viewModel.albumId,
                                viewModel.programId,
                            )
                    ) {
                        viewModel.playMedia()
                    }
                } else {
                    viewModel.playMedia()
                }
                val viewModel = viewModel
                val serviceClient = viewModel.musicServiceClient
                serviceClient.connectionState.observe(this, PlayerConnectedObserver(viewModel))
                serviceClient.playbackState.observe(this, PlayerStateObserver(viewModel))
            }
        }
    }
}
