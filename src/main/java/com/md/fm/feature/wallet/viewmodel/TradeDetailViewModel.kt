/*
 * Loads transaction history one page at a time for the tab named in tabType: payments, gift coins,
 * or recharges as the fallback. loadData starts a request for that tab. The success lambda
 * publishes a ListResult, saves the server's next cursor for that tab and fires refreshEvent,
 * while a per-tab error handler handles failure. tabType must be set before loadData is called.
 */
package com.md.fm.feature.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.ListResult
import com.md.fm.core.data.ext.asLiveData
import com.md.fm.core.data.model.bean.GiftCoinsBean
import com.md.fm.core.data.model.bean.PayHistoryBean
import com.md.fm.core.data.model.bean.RechargeHistoryBean
import com.md.fm.core.data.repository.WalletRepository2
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel
import com.md.fm.core.ui.viewmodel.LoadState

class TradeDetailViewModel(
    val repository: WalletRepository2
) : BaseRefreshViewModel() {
    //充值记录
    val rechargeData = MutableLiveData<ListResult<RechargeHistoryBean.ItemBean>>()
    val rechargeLiveData: LiveData<ListResult<RechargeHistoryBean.ItemBean>> = rechargeData.asLiveData()

    //消费记录
    val payData = MutableLiveData<ListResult<PayHistoryBean.ItemBean>>()
    val payLiveData: LiveData<ListResult<PayHistoryBean.ItemBean>> = payData.asLiveData()

    //获赠记录
    val giftData = MutableLiveData<ListResult<GiftCoinsBean.ItemBean>>()
    val giftLiveData: LiveData<ListResult<GiftCoinsBean.ItemBean>> = giftData.asLiveData()

    //选中的标签
    val tabType = MutableLiveData<String>()

    /**
     * These are the paging cursors for each tab. Each one holds nextStartTime from the last
     * successful page of its tab and is sent as startTime on the next load that is not a refresh.
     */
    private var giftCursor: String = ""
    private var rechargeCursor: String = ""
    private var payCursor: String = ""
    fun loadData(page: Int) {
        // Only page 0 counts as a refresh and restarts from an empty cursor. Any other number,
        // such as 1 or 5, fetches the page after the last one that loaded.
        val isRefresh = page == 0
        // A tabType of null or any other value, such as "recharge", falls through to the recharge
        // history.
        when (tabType.value) {
            "consume" -> {
                request({
                    //消费记录
                    val startTime = if (isRefresh) "" else payCursor
                    repository.walletService.getPayHistory(
                        startTime, 10
                    )
                }, {
                    val result = ListResult(true, isRefresh, it.list)
                    payData.value = result
                    // The cursor moves only on success, so a failed load-more tries again from the
                    // same position.
                    payCursor = it.nextStartTime
                    refreshEvent.value = LoadState(isRefresh, true, result.hasItems())
                }, PayErrorHandler(this, isRefresh))
            }

            "gift" -> {
                //获赠记录
                request({
                    val startTime = if (isRefresh) "" else giftCursor
                    repository.walletService.getGiftCoinHistory(
                        startTime, 10, 1
                    )
                }, {
                    val result = ListResult(true, isRefresh, it.list)
                    giftData.value = result
                    giftCursor = it.nextStartTime
                    refreshEvent.value = LoadState(isRefresh, true, result.hasItems())
                }, GiftErrorHandler(this, isRefresh))
            }

            else -> {
                request({
                    //充值记录
                    val startTime = if (isRefresh) "" else rechargeCursor
                    repository.walletService.getCoinHistory(
                        startTime, 10, 1
                    )
                }, {
                    val result = ListResult(true, isRefresh, it.list)
                    rechargeData.value = result
                    rechargeCursor = it.nextStartTime
                    refreshEvent.value = LoadState(isRefresh, true, result.hasItems())
                }, RechargeErrorHandler(this, isRefresh))
            }
        }
    }


}
