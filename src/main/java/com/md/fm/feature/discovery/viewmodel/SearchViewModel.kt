/*
 * Backs the search screen: each private MutableLiveData is exposed read-only through asLiveData
 * and filled from request callbacks. Search history is kept as one preference string joined by the
 * backspace character. The init collector is what fills historyKeywordsData from it, while search
 * and clearHistoryKeywords only write the preference. searchAssociateKeyword lets only one match
 * request run at a time.
 */
package com.md.fm.feature.discovery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.ListResult
import app.util.StringUtils
import com.md.fm.core.data.ext.asLiveData
import com.md.fm.core.data.ext.getOrElse
import com.md.fm.core.data.ext.putPreference
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.model.bean.MatchItem
import com.md.fm.core.data.model.bean.TopicBanner
import com.md.fm.core.data.repository.SearchHistoryRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel
import com.md.fm.core.data.ext.CoroutineLauncher
import com.md.fm.core.ui.viewmodel.LoadState

/**
 * 搜索页面的viewModel
 */
class SearchViewModel(private val repository: SearchHistoryRepository) : BaseRefreshViewModel() {

    /** 热门专辑 */
    private val hotAlbumsData = MutableLiveData<List<AlbumItemBean>>()
    val hotAlbums = hotAlbumsData.asLiveData()

    /** 搜索结果 */
    private val searchResultData = MutableLiveData<ListResult<AlbumItemBean>>()
    val searchResult = searchResultData.asLiveData()

    /** 搜索历史记录 */
    private val historyKeywordsData = MutableLiveData<List<String>>()
    val historyKeywords = historyKeywordsData.asLiveData()

    /** 主题 */
    private val topicsData = MutableLiveData<List<TopicBanner>>()
    val topics = topicsData.asLiveData()

    /** 关联词 */
    internal val matchItemsData = MutableLiveData<List<MatchItem>>()
    val matchItems = matchItemsData.asLiveData()

    /** 当前的搜索关键词 */
    internal val keywordData = MutableLiveData<String>("")
    val keyword = keywordData.asLiveData()

    /** 上次搜索的关键词 */
    var lastKeyword = ""

    /** The screen's mode: -1 while its button only resets the page (tapping it reloads the defaults), else 0. */
    var type = 0

    /** 标识是否正在进行关联词搜索，避免重复发起关联词搜索请求 */
    private var isAssociating = false

    init {
        // 构造时加载历史搜索记录
        CoroutineLauncher.launch(viewModelScope) {
            // A missing preference falls back to an empty string, and each emitted value replaces
            // the whole list.
            repository.dataStore.getOrElse(repository.searchHistoryKey, "")
                .collect {
                    // Splits on the separator used when saving and drops blank pieces, so an empty
                    // preference gives an empty list rather than one blank entry.
                    historyKeywordsData.value = it.split("\b").filter { keyword ->
                        StringUtils.isNotBlank(keyword)
                    }
                }
        }
    }

    /**
     * 清除历史搜索记录
     */
    fun clearHistoryKeywords() {
        CoroutineLauncher.launch(viewModelScope) {
            // The init collector turns this empty string into an empty history list.
            repository.dataStore.putPreference(repository.searchHistoryKey, "")
        }
    }

    /**
     * 初始化默认相关数据
     */
    fun initPageData() {
        request(
            block = { repository.searchService.getSearchDefault() },
            success = {
                topicsData.value = it.topics
                hotAlbumsData.value = it.hotAlbums
            }
        )
    }

    /**
     * 搜索当前关键词
     * [start] 搜索偏移量
     */
    fun search(start: Int, keyword: String?) {
        // Null or empty keywords return before anything is recorded or requested.
        keyword ?: return
        if (keyword.isEmpty()) return
        lastKeyword = keyword

        // 记录搜索的关键词，后续关键词记录时，如果已存在，则将其放到头部
        CoroutineLauncher.launch(viewModelScope) {
            // Starts from the history as last collected in init, or from an empty list if nothing
            // has arrived yet.
            val list = historyKeywordsData.value?.toMutableList() ?: mutableListOf()
            val index = list.indexOf(keyword)
            // Example: history [a, b, c] and keyword b give [b, a, c].
            if (index >= 0) list.removeAt(index)
            // 加入历史记录
            list.add(0, keyword)

            // toSet keeps insertion order; historyKeywordsData is not set here, only by the init
            // collector.
            repository.dataStore.putPreference(
                repository.searchHistoryKey,
                list.toSet().joinToString("\b")
            )
        }

        // 发起搜索请求
        val refresh = start == 0
        // Pages hold 10 items, and start 0 marks a refresh. Both outcomes post refreshEvent with
        // that flag, and success also passes whether any items came back.
        request(
            block = { repository.searchService.getSearchAlbum(keyword, start, 10) },
            success = {
                val listResult = ListResult(true, refresh, it.list)
                searchResultData.value = listResult
                refreshEvent.value = LoadState(refresh, true, listResult.hasItems())
            },
            error = { refreshEvent.value = LoadState(refresh, false, false) })
    }

    /**
     * 猜你想搜的关联词
     */
    fun searchAssociateKeyword(keyword: String) {
        if (keyword.isEmpty()) return
        // Calls made while a request is in flight are dropped, not queued.
        if (isAssociating) return
        isAssociating = true
        // Both callbacks clear the flag, and a null list becomes an empty one.
        request(
            block = { repository.searchService.getSearchMatchAlbum(keyword) },
            success = {
                matchItemsData.value = it.list ?: emptyList()
                isAssociating = false
            },
            error = { isAssociating = false }
        )
    }
}
