/*
 * Loads the user's purchased albums page by page and changes an album's auto-pay setting through
 * the repository's user service. Each load publishes a ListResult to page and a LoadState to the
 * shared refresh event. A successful auto-pay change publishes the new status, together with the
 * list position, to autoPay.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.ListResult
import com.md.fm.core.ui.viewmodel.LoadState
import com.md.fm.core.data.ext.asLiveData
import com.md.fm.core.data.model.bean.ModifyAutoPayedBean
import com.md.fm.core.data.model.bean.PurchasedAlbumBean
import com.md.fm.core.data.repository.MediaUserRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel

class PurchasedViewModel(private val repository: MediaUserRepository) : BaseRefreshViewModel() {

    val mutablePage: MutableLiveData<ListResult<PurchasedAlbumBean>> = MutableLiveData()
    val page: LiveData<ListResult<PurchasedAlbumBean>> = mutablePage.asLiveData()

    private val mutableAutoPay: MutableLiveData<ModifyAutoPayedBean> = MutableLiveData()
    val autoPay: LiveData<ModifyAutoPayedBean> = mutableAutoPay.asLiveData()

    fun loadData(start: Int) {
        // An offset of 0 marks a refresh; any other offset, such as 10 for the second page of 10,
        // marks an append.
        val isRefresh = start == 0
        request(block = {
            repository.userService.getPayedAlbums(start, 10)
        }, success = {
            ListResult(true, isRefresh, it.list).let { r ->
                mutablePage.value = r
                _refreshEvent.value = LoadState(isRefresh, true, r.hasItems())
            }
        }, error = PurchasedErrorHandler(this, isRefresh))
    }

    /**
     * 自动同步购买
     */
    fun modifyAutoPlay(albumId: Int, status: Int, position: Int) {
        // Only success is handled here; the position is sent back with the status so the caller
        // can update that row.
        request(block = {
            repository.userService.modifyAlbumAutoPay(hashMapOf("albumId" to albumId, "status" to status))
        }, success = {
            mutableAutoPay.value = ModifyAutoPayedBean(status, position)
        })
    }

}
