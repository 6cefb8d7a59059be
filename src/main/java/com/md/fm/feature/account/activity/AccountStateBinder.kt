/*
 * Binds two observed values, choosing by kind and casting the target. Kind 0 loads revoke-status
 * rows. Any other kind sets the selection icon in the purchase dialog.
 */
package com.md.fm.feature.account.activity

import com.md.fm.core.data.model.bean.RevokeAccountState
import com.md.fm.feature.album.databinding.DialogPlayerPurchaseBinding
import com.md.fm.feature.album.fragment.PlayerPurchaseFragment

class AccountStateBinder(val target: Any?, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { val activity = target as RevokeAccountActivity
            val statusList = value as List<RevokeAccountState>
            // revokeStatus is set to 1 only after the list is in the adapter.
            activity.statusAdapter.setList(statusList); activity.viewModel.revokeStatus.value = 1 }
            else -> { val fragment = target as PlayerPurchaseFragment
            val selected = value as Boolean
            // The icon is chosen from isSelected, which was just set from the value.
            val binding = (fragment.binding!! as DialogPlayerPurchaseBinding); binding.selectIcon.isSelected = selected; binding.selectIcon.setImageResource(if (binding.selectIcon.isSelected) com.md.fm.core.ui.R.drawable.setting_select else com.md.fm.feature.album.R.drawable.player_setting_unselect2) }
        }
    }
}
