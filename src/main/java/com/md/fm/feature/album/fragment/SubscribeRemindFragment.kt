/*
 * Shows a dialog inviting the user to subscribe to the album held by the activity-scoped
 * PlayerViewModel. initData puts that album's cover into the dialog, and initArgs wires the cancel
 * and subscribe buttons to listeners tagged 1 and 2. Each dismissal reports the album id to
 * PlayerManager.
 */
package com.md.fm.feature.album.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.md.fm.core.player.media.PlayerManager
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.album.activity.PlayerRemindClickListener
import com.md.fm.feature.album.databinding.DialogSubscribeBinding
import com.md.fm.feature.album.viewmodel.PlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.common.util.glide.ImageLoader

@AndroidEntryPoint
class SubscribeRemindFragment :
    Hilt_SubscribeRemindFragment<ViewBinding>() {

    override val viewModel by activityViewModels<PlayerViewModel>()

    // Inflates the dialog's view binding reflectively
    override fun createBinding(): ViewBinding {
        val inflated = DialogSubscribeBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
        return inflated as DialogSubscribeBinding
    }

    override fun initDialog() {
    }

    override fun initData() {
        // With no album program loaded, the cover view keeps whatever image its layout gives it.
        viewModel.albumProgram.value?.let {
            ImageLoader.load(
                activity,
                it.albumImg,
                (binding!! as DialogSubscribeBinding).coverImage,
                4,
                8.dpToPx()
            )
        }
    }

    override fun initView() {
    }

    override fun initArgs(bundle: Bundle?) {
        (binding!! as DialogSubscribeBinding).cancelText.setOnClickListener(PlayerRemindClickListener(this, 1))
        (binding!! as DialogSubscribeBinding).subscribeText.setOnClickListener(
            SubscribeRemindClickListener(this, 2)
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // super runs first so the DialogFragment finishes its own dismissal handling before
        // PlayerManager is told; this fires on every dismissal, whichever button or gesture caused
        // it.
        PlayerManager.onRemindDismissed(viewModel.albumId)
    }
}
