/*
 * Loads leaderboard pages of ten albums through the repository's media service; start 0 is a
 * refresh, any other start an append. The loading flag drops calls while a request runs, and
 * success clears it again.
 */
package com.md.fm.feature.discovery.viewmodel

import androidx.lifecycle.MutableLiveData
import app.model.ListResult
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.repository.LeaderboardRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel
import com.md.fm.core.ui.viewmodel.LoadState

/** One leaderboard page: the ranked albums of a rank type ([rangeIdType]) in a category ([rangeId]), page by page. */
class LeaderBoardItemViewModel(val repository: LeaderboardRepository) : BaseRefreshViewModel() {

    var rangeIdType = 0
    var rangeId = 0
    var loading = false

    val resultData = MutableLiveData<ListResult<AlbumItemBean>>()
    /**
     * Same LiveData object as resultData, not a copy.
     */
    val listData = resultData
    val toolbarTitle = MutableLiveData<String>()

    fun getRanks(start: Int = 0) {
        if (loading) return
        loading = true
        // getRanks(10) asks for the second page and appends it, since isRefresh is false.
        val isRefresh = start == 0
        request({
            repository.mediaService.getRank(rangeIdType, rangeId, start, 10, false)
        }, success = { rank ->
            toolbarTitle.value = rank.rankDes
            val result = ListResult(true, isRefresh, rank.list)
            resultData.value = result
            refreshEvent.value = LoadState(isRefresh, true, result.hasItems())
            loading = false
        }, error = LeaderBoardErrorHandler(this, false, isRefresh))
    }
}
