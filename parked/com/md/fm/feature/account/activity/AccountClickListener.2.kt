/*
 * Routes clicks from several screens through one listener, chosen by kind: 0 sends an email code,
 * 1 sends a phone login code, and any other value resets a download screen's UI state. The target
 * must be of the type its kind expects, or the cast throws ClassCastException.
 */
package com.md.fm.feature.account.activity

import android.view.View
import android.view.animation.AnimationUtils
import com.md.fm.feature.account.R
import com.md.fm.feature.account.databinding.FragmentPhoneLoginBinding
import com.md.fm.feature.account.fragment.PhoneLoginFragment
import com.md.fm.feature.album.activity.DownloadManageActivity
import com.md.fm.core.ui.viewmodel.UiState

class AccountClickListener(val target: Any?, val kind: Int) :
    View.OnClickListener {
  override fun onClick(view: View) {
    when (kind) {
      0 -> (target as EmailRegisterDoneActivity).viewModel.sendCode()
      1 -> {
        val fragment = target as PhoneLoginFragment
        // A null agreement value counts as not agreed, so the checkbox shakes and no code is sent.
        if (fragment.requireViewModel().isAgreed.value != true) {
          (fragment.requireBinding() as FragmentPhoneLoginBinding).agreementLayout.cbAgree
              .startAnimation(AnimationUtils.loadAnimation(fragment.hostContext(), R.anim.shake))
        } else {
          fragment.requireViewModel().sendCode(fragment.areaViewModel.selectedAreaCode())
        }
      }
      else -> {
        val activity = target as DownloadManageActivity
        val model = activity.viewModel()
        model.uiState.value = UiState.Changed(0)
      }
    }
  }
}
