/*
 * Shows the wallet screen: a menu list with dividers and a recharge button, fed by
 * WalletViewModel. initParams creates the menu adapter and attaches it to the list, and initView
 * then fills it with the view model's tabs, so initView needs initParams to have run or the
 * lateinit mAdapter is unset. initObservers starts loading the wallet, and initView observes the
 * balance with this activity as lifecycle owner, so delivery stops once the activity is destroyed.
 */
package com.md.fm.feature.wallet.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.md.fm.core.ui.R
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.activity.AccountViewBindingAction
import com.md.fm.feature.account.fragment.AreaOrRechargeClickListener
import com.md.fm.feature.album.activity.AlbumListItemListener
import com.md.fm.feature.wallet.R.string
import com.md.fm.feature.wallet.adapter.WalletMenuAdapter
import com.md.fm.feature.wallet.databinding.ActivityWalletBinding
import com.md.fm.feature.wallet.viewmodel.WalletViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration

class WalletActivity : Hilt_WalletActivity() {

    // 菜单adapter
    lateinit var mAdapter: WalletMenuAdapter

    // 页面管理类
    private val walletViewModel: WalletViewModel by viewModels()

    // Activity ViewBinding
    override val contentBinding: ActivityWalletBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWalletBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityWalletBinding
    }

    override val viewModel: BaseViewModel
        get() = walletViewModel

    override fun initObservers() {
        walletViewModel.loadWallet()
    }

    override fun initParams(savedInstanceState: Bundle?) {
        // 设置标题和显示标题下的线
        setTitleRes(string.my_wallet)
        showTitleLine()
        // 初始化数据
        mAdapter = WalletMenuAdapter().apply {
            contentBinding.recordList.adapter = this
        }
        mAdapter.setOnItemClickListener(AlbumListItemListener(this, 1))
        val decoration = LinearItemDecoration(LinearItemDecoration.Builder().apply {
            // The converted size is truncated by toInt(), so a result below 1 px becomes 0.
            dividerSize = applyDimension(0.5f, 1).toInt()
            color(com.md.fm.core.ui.ext.getColor(R.color.color_eeeeee))
        })
        contentBinding.recordList.apply {
            removeItemDecoration(decoration)
            addItemDecoration(decoration)
        }
        contentBinding.rechargeButton.setOnClickListener(AreaOrRechargeClickListener(this, 1))
    }

    override fun initView() {
        mAdapter.setList(walletViewModel.tabs)
        walletViewModel.balanceLiveData.observe(this, AccountViewBindingAction(this, 2))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
