/*
 * Dispatches clicks for three screens chosen by kind. Kind 0 gates email registration on the
 * agreement checkbox, 1 refreshes a batch purchase dialog, and anything else reloads channels on
 * ChannelManageActivity. The private extensions at the end give these branches short names for
 * view model and adapter members.
 */
package com.md.fm.feature.account.activity

import android.view.View
import android.view.animation.AnimationUtils
import com.md.fm.feature.account.R
import com.md.fm.feature.album.databinding.DialogBatchPurchaseBinding
import com.md.fm.feature.album.fragment.BatchPurchaseFragment
import com.md.fm.feature.discovery.activity.ChannelManageActivity

class DispatchClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as EmailRegisterValidActivity
                // Null counts as unchecked, so registration starts only when checked is exactly
                // true; otherwise the checkbox shakes as a prompt.
                if (activity.viewModel.checked.value != true) {
                    activity.contentBinding.cbAgreeGroup.protocolCheckBox.startAnimation(
                        AnimationUtils.loadAnimation(
                            activity,
                            R.anim.shake
                        )
                    )
                } else {
                    activity.viewModel.registerFirst()
                }
            }

            1 -> {
                val f = target as BatchPurchaseFragment
                f.getViewModel().refresh()
                // This is non-null asserted, so a click after the binding is released throws
                // NullPointerException. rotationBy adds to the current rotation, so each tap spins
                // the icon one more full turn.
                val ivBatchPurchase = f.binding!!
                (ivBatchPurchase as DialogBatchPurchaseBinding).ivRefresh.animate().rotationBy(360f)
            }

            else -> {
                val activity = target as ChannelManageActivity
                // Clicks made while the adapter is in edit mode are ignored, so the list is not
                // reloaded mid-edit.
                if (!activity.getChannelAdapter().isEditMode) {
                    activity.viewModel.loadChannels()
                }
            }
        }
    }
}

private fun BatchPurchaseFragment.getViewModel() = viewModel
/** The dialog's refresh icon asks for the selected programs' pay status again. */
private fun com.md.fm.feature.album.viewmodel.BatchPurchaseViewModel.refresh() = loadSelectProgramPayStatus()
private fun ChannelManageActivity.getChannelAdapter() = channelAdapter
/**
 * Reads the adapter's isEdit flag under the name used in the click branch above.
 */
private val com.md.fm.feature.discovery.adapter.ChannelManageAdapter.isEditMode get() = isEdit
/** Outside edit mode the channel list goes back to the default (network) channels. */
private fun com.md.fm.feature.discovery.viewmodel.ChannelManageViewModel.loadChannels() = restoreNetworkChannels()
