/*
 * Manages the recently listened programs: paged loading, a selection map built from each item's
 * select flag, and deletion of the selected programs. The selection is a HashMap keyed by
 * programId, which selectProgram changes and republishes. deleteSelected sends every selected
 * entry in one save request. It then resets state to ListeningEvent, publishes the removed items
 * on list and clears the selection.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.ListResult
import com.md.fm.core.ui.viewmodel.LoadState
import com.md.fm.core.data.ext.asLiveData
import com.md.fm.core.data.model.bean.MyListenProgram
import com.md.fm.core.data.model.bean.SaveMyListenReq
import com.md.fm.core.data.repository.UserRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.ext.showToastText
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel
import com.md.fm.feature.album.activity.ListeningSelectState

class RecentViewModel(private val repository: UserRepository) : BaseRefreshViewModel() {

    private val mutablePage: MutableLiveData<ListResult<MyListenProgram>> = MutableLiveData()
    val page: LiveData<ListResult<MyListenProgram>> = mutablePage.asLiveData()

    private val mutableSelected: MutableLiveData<HashMap<Int, MyListenProgram>> = MutableLiveData()
    val selected: LiveData<HashMap<Int, MyListenProgram>> = mutableSelected.asLiveData()

    private val mutableState: MutableLiveData<ListeningSelectState> =
        MutableLiveData(ListeningSelectState.ListeningEvent)
    val state: LiveData<ListeningSelectState> = mutableState.asLiveData()

    private val mutableList: MutableLiveData<List<MyListenProgram>> = MutableLiveData()
    val list: LiveData<List<MyListenProgram>> = mutableList.asLiveData()

    /**
     * Stops loadData from starting a second request while one is running; it is set before a
     * request starts and cleared in the success callback.
     */
    var loading = false

    fun setState(state: ListeningSelectState) {
        mutableState.value = state
    }

    fun deleteSelected() {
        // Does nothing when no map exists or the map is empty.
        mutableSelected.value?.values?.toList()?.let { li ->
            if (li.isNotEmpty()) {
                request(block = {
                    repository.userService.saveMyListen(
                        SaveMyListenReq(ArrayList<SaveMyListenReq.MyListenReq>(li.size).apply {
                            li.forEach {
                                // Each entry carries 1, the current time in milliseconds, and the
                                // program and album ids, so three selected programs produce three
                                // entries in one request.
                                add(SaveMyListenReq.MyListenReq(1, System.currentTimeMillis(), it.programId, it.albumId))
                            }
                        })
                    )
                }, success = {
                    setState(ListeningSelectState.ListeningEvent)
                    mutableList.value = li
                    mutableSelected.value = null
                    showToastText(it.message)
                }, loading = true)
            }
        }
    }

    fun loadData(start: Int) {
        if (loading) return
        loading = true
        val isRefresh = start == 0
        request(block = {
            repository.userService.getMyListenProgram(start, 10)
        }, success = {
            ListResult(true, isRefresh, it.list).let { r ->
                mutablePage.value = r
                _refreshEvent.value = LoadState(isRefresh, true, r.hasItems())
                loading = false
            }
        }, error = RecentErrorHandler(this, isRefresh))
    }

    fun selectProgram(item: MyListenProgram) {
        // Changes the existing map in place and reassigns it so observers are notified; a repeated
        // programId replaces its earlier entry.
        val selectedMap = mutableSelected.value ?: hashMapOf()
        if (item.selectType == 1) {
            selectedMap[item.programId] = item
        } else {
            selectedMap.remove(item.programId)
        }
        mutableSelected.value = selectedMap
    }

}
