/*
 * Fetches the line items of one payment-history record: callers set detailId, then call
 * loadConsumeDetail, and observers read the list from details.
 */
package com.md.fm.feature.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.model.bean.PayHistoryDetailBean
import com.md.fm.core.data.repository.WalletRepository2
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel

class ConsumeDetailViewModel(private val repository: WalletRepository2): BaseViewModel() {

    private val mutableDetails = MutableLiveData<List<PayHistoryDetailBean.PayHistoryDetail>>()
    val details: LiveData<List<PayHistoryDetailBean.PayHistoryDetail>>
        = mutableDetails.switchMap()

    /**
     * Empty until a caller sets it; loading before that sends an empty id.
     */
    var detailId = ""

    fun loadConsumeDetail() {
        // Shows loading while running; on success the fetched list replaces the previous value.
        request<PayHistoryDetailBean>(
            { repository.walletService.getPayHistoryDetail(detailId) },
            { mutableDetails.value = it.payHistoryDetails },
            showLoading = true
        )
    }
}
