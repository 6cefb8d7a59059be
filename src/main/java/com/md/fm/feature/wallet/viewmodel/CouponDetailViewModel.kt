/*
 * Loads reading-coupon detail items for one coupon id, ten per request, publishing each batch as a
 * ListResult through state and reporting progress through refreshEvent; failures go to
 * CouponDetailErrorHandler with the refresh flag.
 */
package com.md.fm.feature.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.model.bean.ReadCouponDetailBean
import com.md.fm.core.data.repository.WalletRepository2
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel
import app.model.ListResult
import com.md.fm.core.ui.viewmodel.LoadState

class CouponDetailViewModel(private val repository: WalletRepository2): BaseRefreshViewModel() {

    internal val mutableState = MutableLiveData<ListResult<ReadCouponDetailBean.ItemBean>>()
    val state = mutableState.switchMap()

    /**
     * 加载优惠卷明细
     * @param start Int
     * @param id Long
     */
    fun loadData(start: Int, id: Long) {
        // Start 0 counts as a refresh; any other start, e.g. 10, gives isRefresh false.
        val isRefresh = (start == 0)
        request<ReadCouponDetailBean>(
            {
                repository.walletService.getReadingCouponDetail(start, 10, id, null)
            },
            {
                val result = ListResult(true, isRefresh, it.list)
                mutableState.value = result
                // Success is always true on this path; the third flag is result.hasItems().
                refreshEvent.value = LoadState(isRefresh, true, result.hasItems())

            }, CouponDetailErrorHandler(this, isRefresh)
        )
    }


}
