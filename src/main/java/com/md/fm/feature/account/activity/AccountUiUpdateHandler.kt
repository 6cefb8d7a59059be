/*
 * Updates views from observed values on three screens, choosing by kind and casting target and
 * value to the types that kind expects. It covers the revoke page layout, the wallet balance line
 * in the purchase dialog and scroll-to-top on a home channel page.
 */
package com.md.fm.feature.account.activity

import android.view.View
import com.md.fm.core.data.model.bean.ProgramPayStatusBean
import com.md.fm.core.ui.databinding.LayoutRecyclerViewBinding
import com.md.fm.feature.account.R
import com.md.fm.feature.album.databinding.DialogPlayerPurchaseBinding
import com.md.fm.feature.album.fragment.PlayerPurchaseFragment
import com.md.fm.feature.discovery.fragment.HomeModularFragment

class AccountUiUpdateHandler(val target: Any?, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { val activity = target as RevokeAccountActivity
            // Status 0 shows the check-status text and the agreement group. Any other value,
            // including null, shows the continue text and hides the group. The status list is
            // always the opposite of the agreement group.
            val status = value as Int?
            activity.contentBinding.btnConfirm.text = if (status == 0) activity.resources.getString(R.string.check_account_status) else activity.resources.getString(R.string.confirm_revoke_continue); activity.contentBinding.agreeGroup.visibility = if (status == 0) View.VISIBLE else View.GONE; activity.contentBinding.rvStatus.visibility = if (activity.contentBinding.agreeGroup.visibility == View.GONE) View.VISIBLE else View.GONE }
            1 -> { val fragment = target as PlayerPurchaseFragment
            val wallet = value as ProgramPayStatusBean.UserWalletBean
            // The balance line is formatted from media coins, gift coins and reading-coupon count,
            // in that order.
            val binding = (fragment.binding!! as DialogPlayerPurchaseBinding); binding.balanceText.text = fragment.resources.getString(com.md.fm.feature.album.R.string.my_wallet_info, wallet.mediaCoin, wallet.giftCoin, wallet.readingCouponCount) }
            else -> { val fragment = target as HomeModularFragment
            val scrollToTop = value as Boolean
            // Only the page whose channel id matches the selected channel scrolls, so other pages
            // keep their position. A null channel or a null binding skips the scroll.
            if (scrollToTop) { val channel = fragment.homeViewModel.currentChannel.value; if (channel != null && fragment.viewModel.channelId == channel.id) (fragment.contentBinding2 as LayoutRecyclerViewBinding?)?.recyclerView?.smoothScrollToPosition(0) } }
        }
    }
}
