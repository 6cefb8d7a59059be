/*
 * Handles two observed events by kind: 0 restarts the resend-code countdown on true, and any other
 * kind shows or hides the program sheet's download area from an album bean. Private extensions map
 * canDownload and isNormal onto existing members.
 */
package com.md.fm.feature.account.activity

import android.view.View
import com.md.fm.core.data.model.bean.DownloadAlbumBean
import com.md.fm.feature.album.databinding.DialogAlbumProgramBinding
import com.md.fm.feature.album.fragment.AlbumProgramSheetFragment
import com.md.fm.feature.account.widget.CodeCountDownTimer

class ResendTimerAndSheetAction(val target: Any?, val kind: Int) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        val activity = target as EmailRegisterDoneActivity
        if (value as Boolean) {
          // The old timer is cancelled before it is replaced, so two countdowns never drive the
          // same button.
          activity.countDownTimer?.cancel()
          activity.countDownTimer = CodeCountDownTimer(activity.contentBinding.codeInput.sendCodeButton)
          activity.countDownTimer!!.start()
        }
      }
      else -> {
        val fragment = target as AlbumProgramSheetFragment
        val bean = value as DownloadAlbumBean
        (fragment.sheetBinding as DialogAlbumProgramBinding?)?.downloadLayout?.visibility =
            if (bean.isNormal) View.VISIBLE else View.GONE
        fragment.programAdapter?.canDownload = bean.isNormal
        // Only a non-normal album forces a redraw, so rows lose their download icon at once;
        // becoming normal waits for the next bind.
        if (!bean.isNormal) {
          fragment.programAdapter?.notifyDataSetChanged()
        }
      }
    }
  }
}

/** Whether the rows show their download icon. */
private var com.md.fm.feature.album.adapter.AlbumProgramAdapter.canDownload: Boolean
  get() = downloadVisible
  set(value) {
    downloadVisible = value
  }
private val DownloadAlbumBean.isNormal get() = isNormal()
