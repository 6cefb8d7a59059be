/*
 * Drives a batch-purchase screen for one album. loadData fetches the album's purchasable programs
 * and pre-marks the one matching selectedProgramId. selectItem adds or removes ids in the shared
 * selectedIds set. loadSelectProgramPayStatus and purchase then send that set, together with
 * albumId, to the media service. albumId and selectedProgramId are read when each request block
 * runs, so they must be set before loadData. Results are published to payStatus and
 * purchaseResult, and two flags stop a second pay-status or purchase request from starting while
 * one is still outstanding.
 */
package com.md.fm.feature.album.viewmodel

import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.core.data.model.bean.PurchaseProgramBean
import com.md.fm.core.data.model.bean.SelectProgramPayStatusBean
import com.md.fm.core.data.repository.MediaRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.ext.showToastText
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.album.activity.AlbumResultHandler
import com.md.fm.feature.album.activity.BatchDownloadCallback

class BatchPurchaseViewModel(
    val repository: MediaRepository,
) : BaseViewModel() {

    var albumId: Int = 0
    var selectedProgramId = 0

    val programList = MutableLiveData<List<AlbumProgramBean>>()
    val programListLive: LiveData<List<AlbumProgramBean>> = programList.switchMap()

    /**
     * Starts holding a single 0, which is what the two requests would send as a program id if they
     * ran before loadData's success empties the set.
     */
    val selectedIds = MutableLiveData(arraySetOf(0))
    val selectedIdsLive: LiveData<ArraySet<Int>> = selectedIds.switchMap()

    val payStatus = MutableLiveData<SelectProgramPayStatusBean>()
    val payStatusLive: LiveData<SelectProgramPayStatusBean> = payStatus.switchMap()

    val purchaseResult = MutableLiveData<PurchaseProgramBean>()
    val purchaseResultLive: LiveData<PurchaseProgramBean> = purchaseResult.switchMap()

    val loading = MutableLiveData(false)
    /**
     * Each flag is set true just before its request starts and set false in that request's success
     * lambda.
     */
    var purchasing = false
    var loadingPayStatus = false

    val selectedIndex = MutableLiveData(-1)
    val selectedIndexLive: LiveData<Int> = selectedIndex.switchMap()

    fun loadData() {
        // On success the list is published first. The set is then emptied in place and refilled
        // with only the preselected program, which is marked selectType 2 so selectItem will not
        // toggle it. If no id matches, the set stays empty. Example: selectedProgramId 7 with
        // items 3, 7 and 9 leaves {7}. The set is changed without reassigning selectedIds.value,
        // so LiveData dispatches nothing for it here.
        request(
            block = { repository.mediaService.getAlbumPayPrograms(albumId, selectedProgramId) },
            success = {
                programList.value = it.list
                val bean = it.list?.find { item -> item.id == selectedProgramId }
                selectedIds.value?.clear()
                bean ?: return@request
                bean.selectType = 2
                selectedIds.value?.add(bean.id)
            },
            showLoading = true
        )
    }

    fun loadSelectProgramPayStatus() {
        if (selectedIds.value == null) {
            LogUtils.e("can not null or selectIds:${selectedIds.value?.size}")
            return
        }
        // Drops the call while an earlier pay-status request is still outstanding.
        if (loadingPayStatus) {
            return
        }
        loadingPayStatus = true
        request(
            block = {
                repository.mediaService
                    .getSelectProgramPayStatus(
                        hashMapOf("albumId" to albumId, "programIds" to selectedIds.value!!.toList())
                    )
            },
            success = {
                payStatus.value = it
                loadingPayStatus = false
            },
            error = BatchDownloadCallback(this, 1)
        )
    }

    fun selectItem(item: AlbumProgramBean) {
        // selectType 2, which loadData gives the preselected program, makes the item fixed.
        if (item.selectType == 2) {
            return
        }
        val value = selectedIds.value
        // selectType 1 adds the id and any other value removes it; as an ArraySet, adding an id
        // twice keeps one copy.
        if (item.selectType == 1) {
            value?.add(item.id)
        } else {
            value?.remove(item.id)
        }
        // Reassigning the same mutated set is what makes LiveData notify observers of the change.
        selectedIds.value = value
    }

    fun purchase() {
        if (selectedIds.value == null) {
            LogUtils.e("can not null or selectIds:${selectedIds.value?.size}")
            return
        }
        // A repeat call while a purchase is outstanding shows a toast instead of sending another
        // order.
        if (purchasing) {
            showToastText("正在购买...")
            return
        }
        purchasing = true
        // payType is always 0, and the ids are copied from the set when the block runs.
        request(
            block = {
                repository.mediaService
                    .purchasePrograms(
                        hashMapOf(
                            "albumId" to albumId,
                            "programIds" to selectedIds.value!!.toList(),
                            "payType" to 0
                        )
                    )
            },
            success = {
                purchaseResult.value = it
                purchasing = false
            },
            error = AlbumResultHandler(this, 2),
            showLoading = true
        )
    }


    // 1 once a batch purchase went through (BatchPurchaseFragment's result callback)
    @JvmField
    val purchaseState = MutableLiveData<Int>()
}
