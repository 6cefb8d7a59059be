package com.md.fm.feature.discovery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.md.fm.core.data.model.bean.HomeChannelBean
import com.md.fm.core.data.repository.HomeChannelRepository
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The home page's state: its channel tabs (from the server, else the last saved list) and the events between its pages. */
class HomeViewModel(val repository: HomeChannelRepository) : BaseViewModel() {

    val channels = MutableLiveData<List<HomeChannelBean>?>()
    val currentChannel = MutableLiveData<HomeChannelBean?>()
    val loginEvent = MutableLiveData<Event<Boolean>>()
    val refreshEvent = MutableLiveData<Event<Boolean>>()
    val channelEvent = MutableLiveData<Event<Boolean>>()
    /** "sectionId##position" of a section whose albums are to be replaced. */
    val contentData = MutableLiveData<String?>()
    val vipVisible = MutableLiveData<Boolean>()
    val scrollDistance = MutableLiveData<Int>()
    var isRequesting = false

    private val result = MutableLiveData<Event<String>>()
    private val loading = LoadingState()

    fun showResult(): MutableLiveData<Event<String>> = result

    fun loadingState(): LoadingState = loading

    /**
     * False when no channel is current.
     */
    fun isRecommend(): Boolean = currentChannel.value?.type == HomeChannelBean.RECOMMEND

    /**
     * Tabs are posted on success and on error, both times read from the saved channels, not the
     * response.
     */
    fun reload() {
        request({ repository.service.getChannels(true) }, { page ->
            val list = page.list.orEmpty()
            // The server's list is saved only when no manual list exists, so a manual list is
            // never overwritten.
            if (repository.manualFlow.first().isEmpty()) repository.saveChannels(list)
            // Carries whether a manual channel list exists.
            channelEvent.postValue(Event(repository.manualFlow.first().isNotEmpty()))
            // Read after the save above, so the tabs include a list just saved.
            channels.postValue(HomeChannelRepository.parseChannels(repository.channelsFlow.first()))
        }, error = {
            viewModelScope.launch { channels.postValue(HomeChannelRepository.parseChannels(repository.channelsFlow.first())) }
        })
    }

    /** Back to the recommend tab, reloaded (after a login changes what it recommends). */
    fun reloadRecommend() {
        // Posted before reload starts, so pages can switch back before the new tabs arrive.
        refreshEvent.postValue(Event(true))
        reload()
    }

    class LoadingState {
        private val message = MutableLiveData<String>()

        fun message(): MutableLiveData<String> = message
    }
}
