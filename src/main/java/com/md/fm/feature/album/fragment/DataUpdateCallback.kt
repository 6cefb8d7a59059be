/*
 * Holds several result callbacks picked by kind: the wallet balance line of
 * DownloadPurchaseFragment, the menu setup of LeaderboardActivity, and a failed-request handler of
 * RechargeViewModel.
 */
package com.md.fm.feature.album.fragment

import com.md.fm.core.common.network.AppException
import com.md.fm.core.data.model.bean.LeaderboardMenuBean
import com.md.fm.core.data.model.bean.SelectProgramPayStatusBean
import com.md.fm.feature.album.R
import com.md.fm.feature.discovery.activity.LeaderboardActivity
import com.md.fm.feature.discovery.adapter.LeaderBoardFragmentAdapter
import com.md.fm.feature.wallet.viewmodel.RechargeViewModel

class DataUpdateCallback(val owner: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
            val fragment = owner as DownloadPurchaseFragment
            // A null wallet shows 0 for all three counts.
            val walletInfo = p1 as SelectProgramPayStatusBean.UserWallet?
            // [动态] 钱包余额
            fragment.binding!!.tvBalance.text = fragment.resources.getString(
                R.string.my_wallet_info,
                walletInfo?.mediaCoin ?: 0,
                walletInfo?.giftCoin ?: 0,
                walletInfo?.readingCouponCount ?: 0
            )
        }
            1 -> {
                val activity = owner as LeaderboardActivity
                val menus = p1 as List<LeaderboardMenuBean>?
                // 预先创建Fragment缓存
                for (item in menus!!) {
                    val adapter =
                        LeaderBoardFragmentAdapter(activity, item.type, 4)
                    activity.fragmentCache[item.type] = adapter
                }
                // This reads the view model's menus rather than p1, and picks the first menu's
                // type as the initial range; an empty list throws on it[0].
                activity.viewModel.menus.value?.let {
                    activity.viewModel.mutableRangeType.value = it[0].type
                }
                // The list is set after the cache is filled.
                activity.menuAdapter.setList(menus)
            }
            else -> {
                val viewModel = owner as RechargeViewModel
                // Any error other than an AppException fails this cast. Only the in-flight flag is
                // cleared.
                p1 as AppException
                viewModel.isRequesting = false

            }
        }
    }
}
