/*
 * Click handler whose action code selects the target: 0 fast-forwards playback through the media
 * transport controls of PlayerActivity's view model, 1 dismisses SubscribeRemindFragment, and any
 * other code forwards to the TitleBarLayout action handler. A target of the wrong type makes the
 * cast throw.
 */
package com.md.fm.feature.album.activity

import android.view.View
import com.md.fm.core.ui.widget.TitleBarLayout
import com.md.fm.feature.album.fragment.SubscribeRemindFragment

class PlayerRemindClickListener(
    private val activity: Any,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                (activity as PlayerActivity).apply {
                    viewModel.serviceConnection.transportControls.fastForward()
                }
            }

            1 -> (activity as SubscribeRemindFragment).dismiss()
            else -> {
                (activity as TitleBarLayout).onActionClick.invoke(v)
            }
        }
    }
}
