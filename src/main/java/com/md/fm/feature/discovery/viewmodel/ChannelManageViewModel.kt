/*
 * Drives the channel management screen. It loads the stored channel order, tracks whether the user
 * customized it, fetches the network default list, and saves reordered or restored lists. The init
 * block reads the stored JSON once, parses it into channelList, and then keeps collecting
 * manualFlow into isCustomized. A separate request fills networkChannels. restoreNetworkChannels
 * clears the manual key and saves the network list. saveSortedChannels writes a timestamp to the
 * manual key and saves only when the order's signature changed. editChangeChannel toggles a
 * private flag, and updateEditMode publishes the matching resource ids.
 */
package com.md.fm.feature.discovery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.md.fm.core.data.ext.putPreference
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.model.bean.HomeChannelBean
import com.md.fm.core.data.repository.HomeChannelRepository
import com.md.fm.core.ui.ext.showToastText
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.core.data.ext.launchCoroutine
import com.md.fm.feature.discovery.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import app.model.ResourceIds
import app.util.StringUtils
import com.md.fm.core.ui.R as Res

class ChannelManageViewModel(val repository: HomeChannelRepository) : BaseViewModel() {

    // 网络默认频道列表
    var networkChannels: List<HomeChannelBean>? = null

    // 当前频道列表数据
    val channelList = MutableLiveData<List<HomeChannelBean>>()
    val channelListLiveData = channelList.switchMap()

    // 频道类型（默认、定制）
    val isCustomized = MutableLiveData(false)
    val isCustomizedLiveData = isCustomized.switchMap()


    // 编辑状态
    val editState = MutableLiveData<ResourceIds>()
    val editStateLiveData = editState.switchMap()

    // 保存成功
    val saveSuccess = MutableLiveData(false)
    val saveSuccessLiveData = saveSuccess.switchMap()

    init {
        viewModelScope.launchCoroutine {
            // first() reads only the current stored value, so later emissions of channelsFlow do
            // not update channelList.
            val json = repository.channelsFlow.first()
            val list = HomeChannelRepository.parseChannels(json)
            channelList.postValue(list)
            // collectLatest suspends for as long as the flow keeps emitting, so it must come after
            // the postValue; anything placed after it in this coroutine would not run.
            repository.manualFlow.collectLatest { manual ->
                isCustomized.postValue(StringUtils.isCustomized(manual))
            }
        }

        // This runs independently of the coroutine above; networkChannels stays null until it
        // succeeds and becomes an empty list when page.list is null.
        request({
            repository.service.getChannels(false)
        }, { page ->
            networkChannels = page.list ?: emptyList()
        })
    }

    // 恢复默认频道
    fun restoreNetworkChannels() {
        val oldChannels = networkChannels
        // Both a missing list (not yet loaded or failed) and an empty one show the toast instead
        // of saving.
        if (oldChannels.isNullOrEmpty()) {
            showToastText("默认频道未加载到，请重试")
        } else {
            viewModelScope.launchCoroutine {
                // Writes an empty value to the manual key, unlike the timestamp written by
                // saveSortedChannels; manualFlow then feeds that value to isCustomized.
                repository.dataStore.putPreference(repository.manualKey, "")
                repository.saveChannels(networkChannels!!)
            }
            // channelList is updated immediately on the caller's thread, while the storage writes
            // run in the coroutine.
            channelList.value = networkChannels
        }
    }

    // 保存重新排序的频道列表
    fun saveSortedChannels(channels: List<HomeChannelBean>) {
        // When both signatures are equal, nothing is written and saveSuccess is set at once.
        val oldSignature = StringUtils.signature(channelListLiveData.value)
        val newSignature = StringUtils.signature(channels)
        // 排序后无变化，视为保存成功
        if (oldSignature == newSignature) {
            saveSuccess.value = true
        } else {
            viewModelScope.launchCoroutine {
                // 启用持久化存储
                repository.dataStore.putPreference(repository.manualKey, System.currentTimeMillis().toString())
                repository.saveChannels(channels)
                // postValue is used because this runs inside the coroutine, and it fires only
                // after both writes finish.
                saveSuccess.postValue(true)
            }
        }
    }

    /**
     * Toggled only by editChangeChannel; calling updateEditMode directly changes editState without
     * updating this flag.
     */
    private var isEditMode = false

    // 切换编辑状态
    fun editChangeChannel() {
        isEditMode = !isEditMode
        updateEditMode(isEditMode)
    }

    fun updateEditMode(isEditMode: Boolean) {
        // Both branches build six ids; the edit-mode branch passes null in the fifth slot, while
        // the normal branch passes a drawable there.
        editState.value = if (isEditMode) {
            ResourceIds(
                R.string.channel_manage_desc, R.drawable.channel_manage_desc,
                Res.color.color_801a203c, R.string.complete, null,
                Res.color.color_ff2d34
            )
        } else {
            ResourceIds(
                R.string.channel_manage_title, R.drawable.channel_manage_select,
                Res.color.color_1a203c, R.string.channel_manage_edit, R.drawable.channel_manage_edit,
                Res.color.color_801a203c
            )
        }
    }
}
