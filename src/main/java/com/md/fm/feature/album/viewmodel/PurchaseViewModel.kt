/*
 * Runs the purchase screen for an album's programs. loadPayStatus fetches the pay status and
 * splits it into separate LiveData streams: the status itself, whether the user can listen, the
 * auto-pay flag, the selected price option and the wallet. purchase buys the programs of the
 * selected price option, and toggleAutoPay flips the album's auto-pay setting on the server. Each
 * stream is exposed as read-only LiveData except mutableSelectedPrice, which callers may write.
 * purchase needs a selected option with programIds, so a price must be loaded or set first.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.ext.asLiveData
import com.md.fm.core.data.model.bean.ProgramPayStatusBean
import com.md.fm.core.data.model.bean.ProgramPayStatusBean.ProgramPriceBean
import com.md.fm.core.data.model.bean.ProgramPayStatusBean.UserWalletBean
import com.md.fm.core.data.model.bean.PurchaseProgramBean
import com.md.fm.core.data.repository.AlbumPayRepository
import com.md.fm.core.data.repository.MediaUserRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.ext.showToastText
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.activity.AccountObserverHandler
import com.md.fm.feature.account.activity.CouponMineCallback

class PurchaseViewModel constructor(
    private val repository: AlbumPayRepository,
    private val purchasedRepository: MediaUserRepository
) : BaseViewModel() {
    var albumId = 0

    private val mutablePayStatus = MutableLiveData<ProgramPayStatusBean>()
    val payStatus: LiveData<ProgramPayStatusBean> =
        mutablePayStatus.asLiveData()
    /**
     * Set before the pay-status request and cleared in its success callback; while it is true,
     * loadPayStatus returns at once.
     */
    var loadingPayStatus = false

    /**
     * Public and writable, unlike the other streams; purchase reads its programIds and
     * purchasePayType.
     */
    val mutableSelectedPrice = MutableLiveData<ProgramPriceBean>()
    val selectedPrice: LiveData<ProgramPriceBean> =
        mutableSelectedPrice.asLiveData()

    private val mutableUserWallet = MutableLiveData<UserWalletBean>()
    val userWallet: LiveData<UserWalletBean> =
        mutableUserWallet.asLiveData()

    private val mutableAutoPay = MutableLiveData(false)
    val autoPay: LiveData<Boolean> =
        mutableAutoPay.asLiveData()

    private val mutableCanListen = MutableLiveData(false)
    val canListen: LiveData<Boolean> =
        mutableCanListen.asLiveData()

    private val mutablePurchaseResult = MutableLiveData<PurchaseProgramBean>()
    val purchaseResult: LiveData<PurchaseProgramBean> = mutablePurchaseResult.asLiveData()
    /**
     * Set when a buy request starts and cleared on success; while it is true, purchase only shows
     * a toast.
     */
    var purchasing = false

    /**
     * The autoPay flag is true only when the server sends 1, and a null programPrices or
     * userWallet leaves the earlier value in place.
     */
    fun loadPayStatus(albumId: Int, programId: Int) {
        if (loadingPayStatus) return

        loadingPayStatus = true
        request(
            block = { repository.payService.payStatus(albumId, programId) },
            success = {
                loadingPayStatus = false
                mutablePayStatus.value = it
                mutableCanListen.value = it.canListen

                mutableAutoPay.value = it.autoPay == 1

                it.programPrices?.let { prices ->
                    // Keep the previously selected option if it is still offered, otherwise take the first one
                    val price = if (mutableSelectedPrice.value != null) {
                        // The match is by title, so a fetched option with the same title as the
                        // old selection replaces it; if none matches, price stays null and the
                        // first option is used.
                        prices.firstOrNull { option -> option.title == mutableSelectedPrice.value?.title }
                    } else {
                        // With no prior selection the first offered option is chosen; an empty
                        // list leaves the selection unchanged.
                        null
                    }
                    (price ?: prices.firstOrNull())?.let { option -> mutableSelectedPrice.value = option }
                }

                it.userWallet?.let { userWallet ->
                    mutableUserWallet.value = userWallet
                }
            },
            error = CouponMineCallback(this, 2)
        )
    }

    fun purchase(albumId: Int) {
        val programPayStatus = mutableSelectedPrice.value
        // Without a selected option carrying programIds there is nothing to buy, so the call only
        // logs and returns.
        if (programPayStatus?.programIds == null) {
            LogUtils.e("selectIds:${(programPayStatus?.programIds as List<Int>?)?.size}")
            return
        }
        if (purchasing) {
            showToastText("正在购买...")
            return
        }

        // Set before the request, so further taps while it runs reach the toast branch.
        purchasing = true
        // toList hands the repository a new list built from the option's ids.
        request(
            showLoading = true,
            block = {
                repository.buyPrograms(
                    albumId,
                    programPayStatus.programIds!!.toList(),
                    programPayStatus.purchasePayType
                )
            },
            success = {
                mutablePurchaseResult.value = it
                purchasing = false
            },
            error = AccountObserverHandler(this, 2)
        )
    }

    fun toggleAutoPay(albumId: Int) {
        // mutableAutoPay is created with false, so it has a value even before loadPayStatus runs.
        val autoPay = mutableAutoPay.value!!
        // The server is sent the opposite state: when auto-pay is currently true, status 0 is sent
        // to turn it off.
        val stat = if (autoPay) 0 else 1
        // The local flag changes only after the call succeeds, and it is derived from the status
        // that was sent, not from the response.
        request(
            block = {
                purchasedRepository.userService.updateAutoPay(hashMapOf(
                    "albumId" to albumId,
                    "status" to stat
                ))
            },
            success = { mutableAutoPay.value = stat == 1 }
        )
    }
}
