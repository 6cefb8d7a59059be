package com.md.fm.feature.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.ext.asLiveData
import com.md.fm.core.data.model.bean.GoodsBean
import com.md.fm.core.data.model.bean.RechargeInfoBean
import com.md.fm.core.data.model.bean.TopicBanner
import com.md.fm.core.data.repository.WalletRepository
import com.md.fm.core.data.repository.WalletRepository2
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.album.fragment.DataUpdateCallback

/**
 * 充值: the balance, the pay channels with their goods, the goods chosen to pay.
 */
class RechargeViewModel(
    val repository: WalletRepository,
    val walletRepository: WalletRepository2
) : BaseViewModel() {
    /**
     * Set while getRechargeInfo runs, so a second loadGoods call is dropped rather than queued.
     */
    var isRequesting = false

    private val balanceData = MutableLiveData<String>()
    val balanceLiveData: LiveData<String> = balanceData.asLiveData()

    private val channelData = MutableLiveData<List<RechargeInfoBean.ChannelBean>>()
    val channelLiveData: LiveData<List<RechargeInfoBean.ChannelBean>> = channelData.asLiveData()

    private val goodsData = MutableLiveData<List<GoodsBean>>()
    val goodsLiveData: LiveData<List<GoodsBean>> = goodsData.asLiveData()

    private val payData = MutableLiveData<GoodsBean>()
    val payLiveData: LiveData<GoodsBean> = payData.asLiveData()

    // the goods of the last paid order, read by the success dialog
    val rechargeResult = MutableLiveData<GoodsBean>()

    // the recharge page's description, promotions and agreement link
    val rechargeInfo = MutableLiveData<RechargeInfoBean>()

    /**
     * On refresh the channel is matched by name, not by identity.
     */
    private var selectedChannel: RechargeInfoBean.ChannelBean? = null

    private val bannerData = MutableLiveData<List<TopicBanner>>()
    /** The topics shown over the recharge page. */
    val bannerLiveData: LiveData<List<TopicBanner>> = bannerData.asLiveData()

    fun loadBanners() {
        // A failure here shows no message, and a null list clears the banners.
        request({ repository.publicService.getTopics(RECHARGE_PAGE_TYPE) }, {
            bannerData.value = it.list.orEmpty()
        }, showErrorMessage = false)
    }

    fun loadBalance() {
        request({ walletRepository.walletService.getBalance() }, {
            // The shown balance adds gift coins to paid coins: 120 and 30 show as 150.
            balanceData.value = (it.coinBalance + it.giftCoinBalance).toString()
        })
    }

    fun loadGoods(refresh: Boolean) {
        if (isRequesting) return
        isRequesting = true
        request({ walletRepository.walletService.getRechargeInfo() }, {
            isRequesting = false
            // A null channel list counts as empty, and then the goods list is cleared.
            val channels = it.channels.orEmpty()
            rechargeInfo.value = it
            channelData.value = channels
            // a refresh keeps the channel chosen before
            val channel = channels.firstOrNull { c -> refresh && c.name == selectedChannel?.name }
                ?: channels.firstOrNull()
            selectionRechargeChannel(channel)
        }, DataUpdateCallback(this, 2))
    }

    fun selectionRechargeChannel(channel: RechargeInfoBean.ChannelBean?) {
        selectedChannel = channel
        // A null channel, or a channel without goods, clears the goods list.
        goodsData.value = channel?.rechargeGoods.orEmpty()
    }

    fun selectGoods(goods: GoodsBean) {
        payData.value = goods
    }

    fun refreshData(paid: Boolean) {
        // Only a paid order copies the chosen goods. payData keeps its value through the reload
        // that follows.
        if (paid) rechargeResult.value = payData.value
        loadBalance()
        loadGoods(true)
    }

    companion object {
        /** getTopics' page type of the recharge page (the Mine page's is 0). */
        const val RECHARGE_PAGE_TYPE = 1
    }

    /** Asks to pay for [goods], or for the goods chosen last when null. */
    fun submit(goods: GoodsBean?) {
        (goods ?: payData.value)?.let(::selectGoods)
    }
}
