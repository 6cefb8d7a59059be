/*
 * Handles clicks for three unrelated screens, choosing the action by kind and casting target to
 * the type that kind expects. A kind paired with the wrong target throws ClassCastException when
 * the view is clicked. Kind 0 leaves the password-changed screen for login, kind 1 opens the
 * area-code picker from phone login, and every other kind flips the sort order of an album's
 * program list.
 */
package com.md.fm.feature.account.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.manager.MmkvStore
import com.md.fm.core.player.media.PlayerManager
import com.md.fm.feature.account.databinding.FragmentPhoneLoginBinding
import com.md.fm.feature.account.dialog.SelectAreaCodeDialog
import com.md.fm.feature.account.fragment.PhoneLoginFragment
import com.md.fm.feature.album.R
import com.md.fm.feature.album.databinding.DialogAlbumProgramBinding
import com.md.fm.feature.album.fragment.AlbumProgramSheetFragment
import com.md.fm.core.data.manager.albumKey

class AccountActionClickListener2(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The else branch flips adapter.reversed and reverses the adapter's items. It stores 1
        // (descending) or 0 under the album key for the program id, sets the matching icon and
        // scrolls to the current program. If the player is playing that program, its playing list
        // is reversed in place and refreshed, so playback order matches the list on screen. With a
        // null adapter the flag is 0 and the ascending icon is shown.
        when (kind) {
            0 -> { val activity = target as EditPwdSuccessActivity
            // finish() runs even when the login screen cannot be started; that failure is only
            // logged.
            try { activity.startActivity(Intent(activity, LoginActivity::class.java)) } catch (e: ActivityNotFoundException) { e.message?.let(LogUtils::error) }; activity.finish() }
            1 -> { val fragment = target as PhoneLoginFragment
            // The keyboard on the phone field is hidden before the area-code dialog is shown
            // through the host activity's fragment manager.
            KeyboardUtils.hideSoftInput((fragment.viewBinding as FragmentPhoneLoginBinding).phoneInput.etPhone); val activity = fragment.appActivity; SelectAreaCodeDialog().showDialog(activity.supportFragmentManager) }
            else -> { val fragment = target as AlbumProgramSheetFragment
            // Toggle the sort order, store it and mirror it in the current playing list
            fragment.adapter?.let { it.reversed = it.reversed.not(); it.setList(it.data.reversed()) }; val sortFlag = if (fragment.adapter?.reversed == true) 1 else 0; val iconRes = if (sortFlag == 1) R.drawable.ic_program_desc else R.drawable.ic_program_aes; (fragment.binding!! as DialogAlbumProgramBinding).ivSort.setImageResource(iconRes); MmkvStore.put(albumKey(fragment.viewModel.programId), sortFlag); fragment.scrollToCurrentProgram(fragment.adapter?.data); val manager = PlayerManager; if (manager.isCurrentPlayer(fragment.viewModel.programId)) { val list = manager.playingList.reversed(); manager.playingList.clear(); manager.playingList.addAll(list); manager.refreshPlayingList() } }
        }
    }
}
