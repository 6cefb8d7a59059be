/*
 * Holds the wallet screen's fixed tab list and fetches the user's balance. The balance is
 * published through balanceData and exposed as the read-only balanceLiveData.
 */
package com.md.fm.feature.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.TypeTitleEntity
import com.md.fm.core.data.ext.asLiveData
import com.md.fm.core.data.model.bean.UserBalanceBean
import com.md.fm.core.data.repository.WalletRepository2
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel

class WalletViewModel(
    val repository: WalletRepository2
) : BaseViewModel() {
    /**
     * The keys "consume" and "gift" match the branches in TradeDetailViewModel.loadData, and any
     * other key there loads recharge history.
     */
    val tabs = listOf(
        TypeTitleEntity("recharge", "充值记录"),
        TypeTitleEntity("consume", "消费记录"),
        TypeTitleEntity("gift", "获赠记录"),
        TypeTitleEntity("purchased", "已购内容"),
        TypeTitleEntity("coupon", "听书劵"),
    )
    val balanceData = MutableLiveData<UserBalanceBean>()
    val balanceLiveData: LiveData<UserBalanceBean> = balanceData.asLiveData()
    fun loadWallet() {
        // Only the success result is handled here. The call asks request to show a loading
        // indicator.
        request({ repository.walletService.getBalance() }, {
            balanceData.value = it
        }, showLoading = true )
    }

}
