/*
 * Exposes menu items, wallet balance and topic banners for an account screen as LiveData. Menu
 * items come straight from the repository flow, while loadWallet and loadTopics push results into
 * private MutableLiveData that callers read through SwitchMapHelper-derived LiveData. A
 * walletLoading flag keeps at most one balance request in flight.
 */
package com.md.fm.feature.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.model.SubtitledEntity
import com.md.fm.core.data.ext.SwitchMapHelper
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.PageListBean
import com.md.fm.core.data.model.bean.TopicBanner
import com.md.fm.core.data.model.bean.UserBalanceBean
import com.md.fm.core.data.repository.MineRepository
import com.md.fm.core.data.repository.WalletRepository2
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel

class MineViewModel(
    private val repository: MineRepository,
    private val walletRepository: WalletRepository2
) : BaseViewModel() {

    val items: LiveData<List<SubtitledEntity>> = repository.menuItems.asLiveData()

    private var walletLoading = false

    private val balanceData = MutableLiveData<UserBalanceBean>()
    val balance: LiveData<UserBalanceBean> = SwitchMapHelper.switchMap(balanceData)

    private val topicsData = MutableLiveData<List<TopicBanner>>()
    val topics: LiveData<List<TopicBanner>> = SwitchMapHelper.switchMap(topicsData)

    val message = MutableLiveData<String>()


    fun loadTopics() {
        request(
            { repository.publicService.getTopics(0) },
            onSuccess = { bean: PageListBean<TopicBanner> ->
                topicsData.value = bean.list
            }
        )
    }

    fun loadWallet() {
        // A logged-out user gets no balance request, so balance keeps its last value.
        if (UserManager.isLoggedIn().not()) {
            return
        }
        // Repeat calls return early while a request runs; the flag is cleared both in onSuccess
        // and in the listeningState callback.
        if (walletLoading) return
        walletLoading = true
        request(
            { walletRepository.walletService.getBalance() },
            onSuccess = {
                walletLoading = false
                balanceData.value = it
            },
            listeningState = { walletLoading = false }
        )
    }
}
