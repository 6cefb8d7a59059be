/*
 * Handles three observed events by kind: 0 enables the email confirm button when the text is
 * non-empty, 1 hands a download map to the program adapter, and any other kind reloads channels on
 * true.
 */
package com.md.fm.feature.account.activity

import com.md.fm.feature.album.fragment.AlbumProgramSheetFragment
import com.md.fm.feature.discovery.activity.ChannelManageActivity
import app.util.StringUtils

class AccountEventAction(val target: Any?, val kind: Int) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> (target as EmailRegisterDoneActivity).contentBinding.btnConfirm.isEnabled =
          StringUtils.isNotEmpty(value as String?)
      1 -> {
        val fragment = target as AlbumProgramSheetFragment
        val map = value as HashMap<*, *>
        val adapter = fragment.programAdapter
        if (adapter != null) {
          adapter.downloadMap = map
        }
        // The whole list is redrawn because the map is replaced as a whole; with a null adapter
        // both steps are skipped.
        adapter?.notifyDataSetChanged()
      }
      else -> {
        val activity = target as ChannelManageActivity
        if (value as Boolean) {
          activity.viewModel().loadChannels(false)
        }
      }
    }
  }
}
