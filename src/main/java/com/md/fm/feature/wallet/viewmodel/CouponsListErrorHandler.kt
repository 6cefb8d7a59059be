/*
 * Handles a failed request for the used-coupons list. It posts a failed ListResult with the error
 * message to usedCoupons, then clears the refresh or load-more state through refreshEvent.
 */
package com.md.fm.feature.wallet.viewmodel

import app.model.ListResult
import com.md.fm.core.common.network.AppException
import com.md.fm.core.ui.viewmodel.LoadState

class CouponsListErrorHandler(
    private val viewModel: CouponsViewModel,
    private val isRefresh: Boolean
) : Function1<AppException, Unit> {

    override fun invoke(p1: AppException) {
        viewModel.usedCoupons.value = ListResult(false, isRefresh, null, p1.message.toString())
        viewModel.refreshEvent.value =
            LoadState(isRefresh, false)
    }

}
