/*
 * Keeps three paged coupon lists (active, used, expired) and the selected status tab, each in a
 * MutableLiveData with a read-only LiveData view. loadData reads the tab at call time and sends
 * the request to one of three loaders with a page size of 10. Each loader calls a wallet service
 * method through request, wraps the returned list in a ListResult that records whether this was a
 * refresh, and publishes it to that tab's list. It then posts a LoadState to refreshEvent. Each
 * loader gives failures its own error handler, built with the same refresh flag, so the tab should
 * be chosen with selectTab before loadData runs.
 */
package com.md.fm.feature.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.ext.asLiveData
import com.md.fm.core.data.model.bean.ExpiredReadCouponBean
import com.md.fm.core.data.model.bean.ReadCouponBean
import com.md.fm.core.data.model.bean.UsedReadCouponBean
import com.md.fm.core.data.repository.WalletRepository2
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel
import app.model.ListResult
import com.md.fm.core.ui.viewmodel.LoadState

/**
 * Coupons list.
 */
class CouponsViewModel(
    val repository: WalletRepository2,
) : BaseRefreshViewModel() {

    // Can use coupons (active)
    val canUseCoupons = MutableLiveData<ListResult<ReadCouponBean.ItemBean>>()
    val canUseCouponsData: LiveData<ListResult<ReadCouponBean.ItemBean>> =
        canUseCoupons.asLiveData()

    // Used coupons
    val usedCoupons = MutableLiveData<ListResult<UsedReadCouponBean.ItemBean>>()
    val usedCouponsData: LiveData<ListResult<UsedReadCouponBean.ItemBean>> =
        usedCoupons.asLiveData()

    // Expired coupons
    val expiredCoupons = MutableLiveData<ListResult<ExpiredReadCouponBean.ItemBean>>()
    val expiredCouponsData: LiveData<ListResult<ExpiredReadCouponBean.ItemBean>> =
        expiredCoupons.asLiveData()

    // Current status tab: "can_use" | "used" | "expired"
    val statusTab = MutableLiveData<String>("can_use")
    val statusTabData: LiveData<String> = statusTab.asLiveData()
    /**
     * Getter with no backing field that returns the same LiveData as statusTabData, so observers
     * of either see the same tab changes.
     */
    val couponType get() = statusTabData

    // Page 0 means a refresh; every request asks for the first 10 items.
    fun loadData(page: Int) {
        val isRefresh = page == 0
        // A null or unrecognised tab falls to the else branch, so it loads active coupons; for
        // example, tab "expired" with page 2 calls loadExpired(2, 10, false).
        val status = statusTabData.value
        when (status) {
            "used" -> loadUsed(page, 10, isRefresh)
            "expired" -> loadExpired(page, 10, isRefresh)
            else -> loadCanUse(page, 10, isRefresh)
        }
    }

    fun selectTab(tab: String?) {
        // Null and any string outside the three known tabs are ignored and leave the current tab
        // unchanged.
        if (tab in listOf("can_use", "used", "expired")) {
            // Setting value directly means this must run on the main thread, as LiveData requires.
            statusTab.value = tab
        }
    }

    private fun loadCanUse(start: Int, fetchCount: Int, isRefresh: Boolean) {
        // The active and expired loaders pass null as the third service argument, while the used
        // loader takes only start and count.
        request(
            block = { repository.walletService.getReadingCoupons(start, fetchCount, null) },
            success = { data ->
                val result = ListResult(true, isRefresh, data.list)
                canUseCoupons.value = result
                refreshEvent.value = LoadState(isRefresh, true, result.hasItems())
            },
            error = CouponsRefreshErrorHandler(this, isRefresh),
        )
    }

    private fun loadUsed(start: Int, fetchCount: Int, isRefresh: Boolean) {
        request(
            block = { repository.walletService.getUsedReadingCoupons(start, fetchCount) },
            success = { data ->
                val result = ListResult(true, isRefresh, data.list)
                usedCoupons.value = result
                refreshEvent.value = LoadState(isRefresh, true, result.hasItems())
            },
            error = CouponsListErrorHandler(this, isRefresh),
        )
    }

    private fun loadExpired(start: Int, fetchCount: Int, isRefresh: Boolean) {
        request(
            block = { repository.walletService.getExpiredReadingCoupons(start, fetchCount, null) },
            success = { data ->
                val result = ListResult(true, isRefresh, data.list)
                expiredCoupons.value = result
                refreshEvent.value = LoadState(isRefresh, true, result.hasItems())
            },
            error = CouponsPageErrorHandler(this, isRefresh),
        )
    }
}
