/*
 * Loads one page at a time of a section's album list, at most 9 albums per page, and publishes
 * each page through resultData and a LoadState on refreshEvent. sectionId and sort must be set
 * before getData, because they are read into the request only when it runs. refresh restarts the
 * list from offset 0. A loading flag turns away any call made while a request is still pending.
 */
package com.md.fm.feature.discovery.viewmodel

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.repository.ServiceRepository2
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel
import app.model.ListResult
import com.md.fm.core.ui.viewmodel.LoadState

class DiscoveryMoreModel(private val repository: ServiceRepository2) : BaseRefreshViewModel() {
    /**
     * 版面id
     */
    var sectionId: Int = 0

    /**
     * 排序
     */
    var sort: Int = 0

    internal var loading = false
    val resultData = MutableLiveData<ListResult<AlbumItemBean>>()
    val result = resultData.switchMap()

    companion object {
        @JvmStatic
        fun refresh(model: DiscoveryMoreModel) {
            model.getData(0, true)
        }
    }

    fun getData(start: Int, isRefresh: Boolean) {
        LogUtils.log("sort type: ${sort}")
        // A call made while a request is pending is dropped, even if its start or isRefresh
        // differ.
        if (loading) return
        loading = true
        request(
            block = {
                val map = hashMapOf<String, Int>().also {
                    it["sectionId"] = sectionId
                    it["start"] = start
                    // Each request asks for at most 9 albums, beginning at the caller's offset
                    // start.
                    it["limit"] = 9
                    it["sort"] = sort
                }
                repository.service.getSectionMore(map)

            },
            success = {
                ListResult(true, isRefresh, it.list).also {
                    resultData.value = it
                    // The third argument is the more-pages flag, so a non-empty page keeps paging
                    // open and an empty page ends it.
                    refreshEvent.value = LoadState(isRefresh, true, it.hasItems())
                }
                loading = false

            },
            error = LoadMoreErrorHandler(this, isRefresh)
        )
    }

}
