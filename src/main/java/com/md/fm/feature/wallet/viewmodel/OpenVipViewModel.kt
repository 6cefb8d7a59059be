/*
 * Holds the VIP product list for the open-VIP page as a MutableLiveData with a read-only view; no
 * method here fills it, so the page shows whatever is written to vipProducts.
 */
package com.md.fm.feature.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.ext.asLiveData
import com.md.fm.core.data.repository.ReservedRepository
import com.md.fm.core.ui.viewmodel.BaseViewModel
import app.model.OpenVipEntity

/**
 * OpenVip page 的 ViewModel。
 */
class OpenVipViewModel(
    val repository: ReservedRepository,
) : BaseViewModel() {

    // VIP 产品列表数据
    val vipProducts = MutableLiveData<List<OpenVipEntity>>()

    /**
     * Holds no value until something sets vipProducts.
     */
    val vipProductsData: LiveData<List<OpenVipEntity>> =
        vipProducts.asLiveData()

}
