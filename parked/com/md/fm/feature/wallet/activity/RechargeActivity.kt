package com.md.fm.feature.wallet.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.showConfirmDialog
import com.md.fm.feature.wallet.R
import com.md.fm.feature.wallet.adapter.RechargeChannelAdapter
import com.md.fm.feature.wallet.adapter.RechargeGoodsAdapter
import com.md.fm.feature.wallet.databinding.ActivityRechargeBinding
import com.md.fm.feature.wallet.viewmodel.RechargeViewModel
import billing.GooglePayManager
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class RechargeActivity : BaseActivity<ActivityRechargeBinding, RechargeViewModel>() {

    @Inject
    lateinit var googlePayHelper: GooglePayManager

    private lateinit var channelAdapter: RechargeChannelAdapter
    private lateinit var goodsAdapter: RechargeGoodsAdapter

    override val viewModel: RechargeViewModel by viewModels()

    // The binding is created through the generated static inflate(LayoutInflater) method
    override val binding: ActivityRechargeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRechargeBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRechargeBinding
    }

    override fun initObservers() {
        setTitleRes(R.string.recharge_title)
        viewModel.loadBanners()
        viewModel.loadBalance()
        viewModel.loadGoods(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initParams(arg: Bundle?) {
        binding.channelList.apply {
            channelAdapter = RechargeChannelAdapter(this@RechargeActivity)
            channelAdapter.setOnItemClickListener { adapter, _, position ->
                val data = adapter.getItem(position) as RechargeChannelInfo
                if (!data.isSelected) {
                    data.isSelected = true
                    adapter.data.forEachIndexed { index, channel ->
                        if (index != position) channel.isSelected = false
                    }
                    adapter.notifyDataSetChanged()
                    binding.googlePayNoticeTv.visibility = if (data == RechargeChannelInfo.GOOGLE_PAY) View.VISIBLE else View.GONE
                }
            }
            adapter = channelAdapter
            val decoration = LinearItemDecoration(LinearItemDecoration.Builder().apply {
                dividerSize = 10.dpToPx()
                asSpace = true
            })
            removeItemDecoration(decoration)
            addItemDecoration(decoration)
        }

        binding.goodsList.apply {
            goodsAdapter = RechargeGoodsAdapter(this@RechargeActivity)
            goodsAdapter.setOnItemClickListener { adapter, _, position ->
                val data = adapter.getItem(position) as Goods
                if (!data.isSelected) {
                    data.isSelected = true
                    adapter.data.forEachIndexed { index, goods ->
                        if (index != position) goods.isSelected = false
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            adapter = goodsAdapter
            val decoration = LinearItemDecoration(LinearItemDecoration.Builder().apply {
                dividerSize = 12.dpToPx()
                asSpace = true
                hideLastDivider = true
            })
            removeItemDecoration(decoration)
            addItemDecoration(decoration)
        }

        googlePayHelper.registerLifecycle(this)
    }

    override fun initView() {
        viewModel.bannerLiveData.observe(this) {
            if (it.isEmpty()) return@observe
            val url = it[0].imgUrl ?: return@observe
            bindImage(binding.rechargeIcon, url)
        }

        viewModel.balanceLiveData.observe(this) {
            binding.balanceTv.text = it
        }

        viewModel.goodsLiveData.observe(this) {
            goodsAdapter.setList(it)
        }

        viewModel.channelLiveData.observe(this) {
            channelAdapter.setList(it)
        }

        googlePayHelper.pageCallback = object : GooglePayManager.PageCallback {
            override fun onPendingOrderFound() {
                updateRetryConsumeView(true)
                showConfirmDialog(message = "您还有充值未到账的订单，请点击“继续”完成订单处理") {
                    viewModel.retryConsume()
                }
            }
        }

        viewModel.payLiveData.observe(this) {
            showLoading("正在充值...")
            googlePayHelper.requestPay(it) { success, msg ->
                dismissLoading()
                if (success) {
                    viewModel.loadGoods(true)
                    viewModel.loadBalance()
                    updateRetryConsumeView(false)
                    showConfirmDialog(message = "恭喜您，充值成功！", confirmText = "我知道了", cancelText = null)
                } else {
                    updateRetryConsumeView(true)
                    showToast(msg)
                }
            }
        }
    }

    private fun updateRetryConsumeView(isShow: Boolean) {
        binding.tvRetryConsume.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            binding.tvRetryConsume.setOnClickListener {
                dismissDialog()
                showLoading("正在重新获取订单...")
                viewModel.retryConsume()
            }
        }
    }

}
