/*
 * Holds the state for buying programs of an album: loadPayStatus fetches the pay status of the
 * chosen program ids and publishes it with the user's wallet, and purchase then buys them through
 * the album pay repository and publishes the result. purchase does nothing until a pay status has
 * arrived, so loadPayStatus must run first. The purchasing and loadingPayStatus flags block repeat
 * calls while a request is still running, and they are cleared in the success callbacks.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.ext.asLiveData
import com.md.fm.core.data.model.bean.PurchaseProgramBean
import com.md.fm.core.data.model.bean.SelectProgramPayStatusBean
import com.md.fm.core.data.repository.AlbumPayRepository
import com.md.fm.core.data.repository.MediaRepository
import com.md.fm.core.player.media.PlayerActionHandler
import com.md.fm.core.player.media.PlayerEventHandler
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.ext.showToastText
import com.md.fm.core.ui.viewmodel.BaseViewModel

class DownloadPurchaseViewModel(
    val repository: AlbumPayRepository,
    val batchRepository: MediaRepository
) : BaseViewModel() {
    var albumId = 0
    var programIds: List<Int>? = null
    var selectedCount = 0
    var message: String = ""
    var purchasing = false
    var loadingPayStatus = false

    val payStatusData = MutableLiveData<SelectProgramPayStatusBean>()
    val payStatus: LiveData<SelectProgramPayStatusBean> = payStatusData.asLiveData()

    val walletData = MutableLiveData<SelectProgramPayStatusBean.UserWallet?>()
    val wallet: LiveData<SelectProgramPayStatusBean.UserWallet?> =
        walletData.asLiveData()

    val purchaseResultData = MutableLiveData<PurchaseProgramBean>()
    val purchaseResult: LiveData<PurchaseProgramBean> =
        purchaseResultData.asLiveData()

    fun loadPayStatus() {
        val ids: List<Int>? = programIds
        // Skips the request when there are no ids or a load is already running; the flag is set
        // before the request starts, so a second call made in the meantime is ignored.
        if (ids != null && ids.isNotEmpty() && !loadingPayStatus) {
            loadingPayStatus = true
            request({
                // Ids are read again when the request actually runs
                batchRepository.mediaService.getPayStatus(
                    hashMapOf(
                        "albumId" to albumId,
                        "programIds" to programIds!!
                    )
                )
            }, { bean: SelectProgramPayStatusBean ->
                payStatusData.setValue(bean)
                walletData.setValue(bean.userWallet)
                loadingPayStatus = false
            }, PlayerEventHandler(this, 3)
            )
        }
    }

    fun purchase() {
        if (payStatus.getValue() == null) {
            return
        }
        if (purchasing) {
            showToastText("正在购买...")
            return
        }
        purchasing = true
        val status: SelectProgramPayStatusBean? = payStatusData.getValue()
        // Whole-album purchase is chosen when isWholePay() returns 1, and then no ids are sent,
        // e.g. buyPrograms(albumId, [], 1); otherwise the selected ids go with 0, e.g. [5, 7]
        // gives buyPrograms(albumId, [5, 7], 0), and null ids become an empty list.
        val wholePay = status != null && status.isWholePay() == 1
        val ids: List<Int>? = if (wholePay) null else programIds
        val payIds = ids ?: emptyList<Int>()
        request(
            { repository.buyPrograms(albumId, payIds, if (wholePay) 1 else 0) },
            { bean: PurchaseProgramBean ->
                purchaseResultData.setValue(bean)
                purchasing = false
            },
            PlayerActionHandler(this, 3),
            true
        )
    }
}
