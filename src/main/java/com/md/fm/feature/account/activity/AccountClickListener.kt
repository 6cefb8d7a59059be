/*
 * One click listener class serves several screens, chosen by the type passed at construction. Each
 * branch casts the target to the screen it expects and performs that screen's action, such as
 * clearing the nickname field, deleting selected downloads, sending a verification code, switching
 * the download manager's UI state or opening the comment dialog. If the target does not match the
 * selector, the click fails with a ClassCastException.
 */
package com.md.fm.feature.account.activity

import android.view.View
import android.view.animation.AnimationUtils
import com.md.fm.core.ui.viewmodel.UiState
import com.md.fm.feature.account.R
import com.md.fm.feature.account.databinding.FragmentPhoneLoginBinding
import com.md.fm.feature.account.fragment.PhoneLoginFragment
import com.md.fm.feature.album.activity.DownloadDetailManageActivity
import com.md.fm.feature.album.activity.DownloadManageActivity
import com.md.fm.feature.album.activity.cbSelectAll
import com.md.fm.feature.album.dialog.PostCommentDialog
import com.md.fm.feature.album.fragment.AlbumCommentSheetFragment

class AccountClickListener(
    private val target : Any,
    private val type : Int
) : View.OnClickListener {
    override fun onClick(v : View) {
        when (type) {
            0 -> {
                val activity = target as EditNickNameActivity
                activity.contentBinding.etNickName.setText(null)
            }

            1 -> {
                val activity = target as DownloadDetailManageActivity
                activity.viewModel.deleteSelected()
                // Select-all is unchecked after deletion so the checkbox does not stay checked
                // once the selected items are gone.
                activity.contentBinding.cbSelectAll.isChecked = false
            }

            // the branches of AccountClickListener.2.kt (same class, another file), numbered after these
            3 -> (target as EmailRegisterDoneActivity).viewModel.sendCode()

            4 -> {
                val fragment = target as PhoneLoginFragment
                // Comparing with != true treats a null agreement the same as false. The code is
                // sent only after explicit agreement; otherwise the agreement checkbox plays the
                // shake animation.
                if (fragment.requireViewModel().isAgreed.value != true) {
                    (fragment.requireBinding() as FragmentPhoneLoginBinding).agreementLayout.cbAgree
                        .startAnimation(AnimationUtils.loadAnimation(fragment.hostContext(), R.anim.shake))
                } else {
                    fragment.requireViewModel().sendCode(fragment.areaViewModel.selectedAreaCode())
                }
            }

            5 -> {
                val activity = target as DownloadManageActivity
                val model = activity.viewModel()
                model.uiState.value = UiState.Changed(0)
            }

            else -> {
                (target as AlbumCommentSheetFragment).activity?.supportFragmentManager?.let { fm ->
                    PostCommentDialog().showDialog(fm)
                }
            }
        }
    }
}
