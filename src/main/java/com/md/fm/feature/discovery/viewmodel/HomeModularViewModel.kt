/*
 * Builds the home screen as an ordered list of HomeData items from one channel-home response, and
 * reloads the albums of a single section on request. getData publishes the VIP flag, the hot
 * keyword and the item list. It then reports a finished refresh with no further pages.
 * getReplaceSectionData keeps a version number for each section and sends it with each request. It
 * posts the returned albums together with the caller's list position, so the observer can tell
 * which item to update.
 */
package com.md.fm.feature.discovery.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norrodor.fm.ui.UiRefreshHandler
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.data.repository.ProgramRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel
import app.model.HomeData
import com.md.fm.core.ui.viewmodel.LoadState

class HomeModularViewModel(private val repository: ProgramRepository) : BaseRefreshViewModel() {

    /**
     * The value is passed unchanged to getChannelHome, and nothing in this class changes it.
     */
    var page = 0

    val modularItemsData = MutableLiveData<List<HomeData>>()
    val modularItems = modularItemsData.switchMap()

    val sectionListData = MutableLiveData<Pair<Int, List<AlbumItemBean>>>()
    val sectionList = sectionListData.switchMap()

    val vipStateData = MutableLiveData<Boolean>()
    val vipState = vipStateData.switchMap()

    val hotKeyWordData = MutableLiveData<String>()
    val hotKeyWord = hotKeyWordData.switchMap()

    /**
     * 按版面id缓存的版本号
     */
    private val sectionVersions = HashMap<Int, Int>()

    /**
     * The cache flag is passed to the service and also turns off error messages, so a failed
     * cached load shows no message.
     */
    fun getData(cache: Boolean) {
        request(
            block = { repository.service.getChannelHome(page, cache) },
            success = {
                vipStateData.value = (it.vipInfo != null)

                hotKeyWordData.value = it.hotKeyWord

                val list = arrayListOf<HomeData>()

                if (it.vipInfo != null) {
                    // The list order is: the VIP item (10) when vipInfo is present, then the
                    // banner item (1) when banners are non-empty, then one item for each section,
                    // then a closing item with sectionId 0.
                    list.add(HomeData(sectionId = 10, vipInfo = it.vipInfo))
                }
                if (it.banners?.isNotEmpty() == true) {
                    list.add(HomeData(
                        sectionId = 1,
                        banners = it.banners
                    ))
                }
                it.sections?.forEach { section ->
                    val data = HomeData().also { homeData ->
                        homeData.section = section
                        // 按版面类型及展示样式确定条目类型
                        when (section.type) {
                            // For type 1, showType maps 0→4, 1→5, 2→9, 3→3 and 4→8. Any other
                            // showType, or a null albumSection, keeps the sectionId that
                            // HomeData() was built with.
                            1 -> {
                                when (section.albumSection?.showType) {
                                    0 -> homeData.sectionId = 4
                                    1 -> homeData.sectionId = 5
                                    2 -> homeData.sectionId = 9
                                    3 -> homeData.sectionId = 3
                                    4 -> homeData.sectionId = 8
                                }
                            }
                            2 -> homeData.sectionId = 6
                            3 -> homeData.sectionId = 2
                            4 -> homeData.sectionId = 7
                        }
                    }
                    // Sections of an unmatched type are still added, keeping their default
                    // sectionId.
                    list.add(data)
                }
                list.add(HomeData(sectionId = 0))
                modularItemsData.value = list

                refreshEvent.value = LoadState(
                    isRefresh = true,
                    isSuccess = true,
                    hasMore = false
                )
            },
            error = UiRefreshHandler(this, 3),
            showErrorMessage = !cache
        )
    }

    fun getReplaceSectionData(sectionId: Int, position: Int) {
        request(
            block = {
                val version = sectionVersions[sectionId] ?: 0
                repository.service.getReplaceSectionAlbums(sectionId, version)
            },
            success = {
                sectionVersions[sectionId] = it.version
                it.list?.let { data ->
                    sectionListData.value = Pair(position, data)
                }
            },
            showErrorMessage = false,
        )
    }
}
