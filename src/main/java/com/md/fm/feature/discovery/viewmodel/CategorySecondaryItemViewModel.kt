/*
 * Loads pages of albums for one category tab, sorted by sortType and sortOrder and filtered by a
 * category map. Each page is requested through request. On success the list goes to albumsSource
 * and a LoadState goes to refreshEvent, and the first page also publishes the server's filters.
 */
package com.md.fm.feature.discovery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.ListResult
import com.md.fm.core.ui.viewmodel.LoadState
import com.md.fm.core.data.ext.SwitchMapHelper
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.model.bean.CategoryAlbumsBean
import com.md.fm.core.data.repository.MediaRepository2
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel

class CategorySecondaryItemViewModel(val repository: MediaRepository2) :
    BaseRefreshViewModel() {

    var sortType: Int = 0
    var sortOrder: Int = 0
    var isLoading: Boolean = false

    val pageSize = 10

    val selectedPositionSource = MutableLiveData<Int>()
    val selectedPosition: LiveData<Int> =
        SwitchMapHelper
            .switchMap(selectedPositionSource)

    val filtersLiveData = MutableLiveData<List<CategoryAlbumsBean.Filter>>()
    val albumsSource = MutableLiveData<ListResult<AlbumItemBean>>()
    val albums: LiveData<ListResult<AlbumItemBean>> = SwitchMapHelper.switchMap(albumsSource)

    fun loadData(categoriesMap: Map<Int, Int>, pageIndex: Int) {

        // isLoading drops calls while a request is in flight. Success clears it, and
        // SecondaryItemErrorHandler is given this ViewModel and the refresh flag.
        if (isLoading) return
        isLoading = true
        // Page 0 means refresh: loadData(map, 0) replaces the list and republishes filters, while
        // loadData(map, 2) appends and leaves filters alone.
        val ifRefresh = pageIndex == 0

        request({
            repository.queryMediaList(
                pageIndex,
                pageSize,
                sortOrder,
                sortType,
                categoriesMap.toMutableMap()
            )
        }, success = {
            val listResult = ListResult(true, ifRefresh, it.list)
            albumsSource.value = listResult
            refreshEvent.value =
                LoadState(
                    isRefresh = ifRefresh,
                    isSuccess = true,
                    hasMore = listResult.hasItems() == true
                )
            if (ifRefresh) {
                filtersLiveData.value = it.filters

            }
            isLoading = false
        }, error = SecondaryItemErrorHandler(this, ifRefresh))
    }
}
