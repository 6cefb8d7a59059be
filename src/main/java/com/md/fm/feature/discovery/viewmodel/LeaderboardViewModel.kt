/*
 * Holds leaderboard screen state: range type, page index, repository-streamed menus and category
 * lists per range type. Each range's categories are fetched once through request, kept in a map,
 * and then served from it, and loadState is reset to 0 either way.
 */
package com.md.fm.feature.discovery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.md.fm.core.data.ext.SwitchMapHelper
import com.md.fm.core.data.model.bean.CategoriesBean
import com.md.fm.core.data.model.bean.LeaderboardMenuBean
import com.md.fm.core.data.repository.LeaderboardRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel

class LeaderboardViewModel(private val repository: LeaderboardRepository) :
    BaseRefreshViewModel() {

    val mutableRangeType = MutableLiveData(0)
    /**
     * Returns the same instance as mutableRangeType, so writes through either name are shared.
     */
    val rangeType: MutableLiveData<Int> get() = mutableRangeType

    /** The board page shown. */
    val currentPage = MutableLiveData(0)

    private val mutableLoadState = MutableLiveData(0)
    val loadState: LiveData<Int> = SwitchMapHelper.toLiveData(mutableLoadState)

    private val mutableCategories = MutableLiveData<List<CategoriesBean.Category>>()
    val categories: LiveData<List<CategoriesBean.Category>> = SwitchMapHelper.toLiveData(mutableCategories)
    /**
     * Keyed by range type and never cleared here, so a range already loaded is not fetched again
     * even when cache is false.
     */
    private val categoryCache: HashMap<Int, List<CategoriesBean.Category>> = hashMapOf()

    val menus: LiveData<List<LeaderboardMenuBean>> = repository.menuFlow.asLiveData()

    /**
     * 请求排行榜
     */
    fun loadCategories(rangeType: Int, cache: Boolean) {
        // A cached hit publishes at once and skips the request.
        if (categoryCache.containsKey(rangeType)) {
            mutableCategories.value = categoryCache[rangeType]
            mutableLoadState.value = 0
            return
        }
        request({ repository.getCategoriesByRangeType(rangeType, cache) }, {
            categoryCache[rangeType] = it
            mutableCategories.value = categoryCache[rangeType]
            mutableLoadState.value = 0
        }, showErrorMessage = true, showLoading = false)
    }

}
