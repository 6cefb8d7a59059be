/*
 * Click handler whose action code selects the target: 0 plays the next track in PlayerActivity, 1
 * dismisses PlayerSettingFragment, and any other code forwards to the TitleBarLayout back handler.
 */
package com.md.fm.feature.album.activity

import android.view.View
import com.md.fm.core.player.media.PlayerManager
import com.md.fm.core.ui.widget.TitleBarLayout
import com.md.fm.feature.album.fragment.PlayerSettingFragment

class PlayerControlClickListener(
    private val activity: Any,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                (activity as PlayerActivity).apply {
                    // If the lookup at the next index yields null, nothing is played. Otherwise
                    // the track is converted to an Int before it goes to playMedia.
                    PlayerManager.getTrackOrNull(PlayerManager.currentIndex + 1)?.let {
                        viewModel.playMedia(it.toInt(), null)
                    }
                }
            }

            1 -> (activity as PlayerSettingFragment).dismiss()
            else -> {
                (activity as TitleBarLayout).onBackClick.invoke(v)
            }
        }
    }
}
