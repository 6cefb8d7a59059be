/*
 * Runs the recharge page: it asks the view model for banners, balance and goods, fills a
 * payment-channel list and a goods list, and hands each purchase to the injected GooglePayManager.
 * When payLiveData emits, the page shows a loading state and calls requestPay, and the callback
 * either reloads goods and balance or shows the retry text with the failure message. Both the
 * retry text and the pending-order dialog call processPurchases(null). The lateinit adapters are
 * created in initParams, and the goods and channel observers set in initView call setList on them,
 * so initParams must run before those observers deliver data.
 */
package com.md.fm.feature.wallet.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.showConfirmDialog
import com.md.fm.core.ui.ext.showLoading
import com.md.fm.core.ui.ext.dismissLoading
import com.md.fm.core.ui.ext.showToastText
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
class RechargeActivity : Hilt_RechargeActivity() {

    /**
     * Field-injected, so it is only usable after injection; initParams registers it with this
     * activity and initView sets its pageCallback.
     */
    @Inject
    lateinit var googlePayHelper: GooglePayManager

    /**
     * Internal, so code in the same module that holds this activity can reach the adapters.
     */
    internal lateinit var channelAdapter: RechargeChannelAdapter
    internal lateinit var goodsAdapter: RechargeGoodsAdapter

    override val viewModel: RechargeViewModel by viewModels()

    // The binding is created through the generated static inflate(LayoutInflater) method
    override val contentBinding: ActivityRechargeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRechargeBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRechargeBinding
    }

    override fun initObservers() {
        setTitleRes(R.string.recharge_title)
        viewModel.loadBanners()
        viewModel.loadBalance()
        // The first goods load passes false, and after a successful payment the same call is made
        // with true.
        viewModel.loadGoods(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initParams(arg: Bundle?) {
        contentBinding.channelList.apply {
            channelAdapter = RechargeChannelAdapter(this@RechargeActivity)
            // The channel listener gets both the activity and the RecyclerView itself.
            channelAdapter.setOnItemClickListener(RechargeChannelClickListener(this@RechargeActivity, this))
            adapter = channelAdapter
            // asSpace makes the 10dp divider an empty gap between channels rather than a drawn
            // line.
            val decoration = LinearItemDecoration(LinearItemDecoration.Builder().apply {
                dividerSize = 10.dpToPx()
                asSpace = true
            })
            removeItemDecoration(decoration)
            addItemDecoration(decoration)
        }

        contentBinding.goodsList.apply {
            goodsAdapter = RechargeGoodsAdapter(this@RechargeActivity)
            goodsAdapter.setOnItemClickListener(RechargeGoodsClickListener(this@RechargeActivity))
            adapter = goodsAdapter
            val decoration = LinearItemDecoration(LinearItemDecoration.Builder().apply {
                dividerSize = 12.dpToPx()
                asSpace = true
                // hideLastDivider leaves no 12dp gap after the last goods item.
                hideLastDivider = true
            })
            removeItemDecoration(decoration)
            addItemDecoration(decoration)
        }

        googlePayHelper.registerLifecycle(this)
    }

    override fun initView() {
        viewModel.bannerLiveData.observe(this, RechargeBannerCallback(this))

        viewModel.balanceLiveData.observe(this) {
            contentBinding.balanceText.text = it
        }

        viewModel.rechargeInfo.observe(this, com.md.fm.feature.account.activity.NickNameAndRechargeCallback(this, 1))
        viewModel.goodsLiveData.observe(this) {
            goodsAdapter.setList(it)
        }

        viewModel.channelLiveData.observe(this) {
            channelAdapter.setList(it)
        }

        // onPendingOrderFound shows the retry text before the dialog, so the user can still start
        // processing from the text if the dialog is dismissed.
        googlePayHelper.pageCallback = object : PageCallback(this@RechargeActivity) {
            override fun onPendingOrderFound() {
                updateRetryConsumeView(true)
                showConfirmDialog(message = "您还有充值未到账的订单，请点击“继续”完成订单处理", positiveAction = {
                    googlePayHelper.processPurchases(null)
                })
            }
        }

        // Every emission starts one requestPay, and the loading shown here is dismissed in the
        // callback on both outcomes.
        viewModel.payLiveData.observe(this) {
            showLoading("正在充值...")
            googlePayHelper.requestPay(it) { success, msg ->
                dismissLoading()
                if (success) {
                    viewModel.loadGoods(true)
                    viewModel.loadBalance()
                    // On success the retry text is hidden because the purchase went through.
                    updateRetryConsumeView(false)
                } else {
                    updateRetryConsumeView(true)
                    showToastText(msg)
                }
            }
        }
    }

    /**
     * The click listener is only attached when the text is shown; hiding sets GONE, so the old
     * listener cannot be clicked.
     */
    internal fun updateRetryConsumeView(isShow: Boolean) {
        contentBinding.retryConsumeText.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            contentBinding.retryConsumeText.setOnClickListener {
                // Any current loading is dismissed first, so a second loading state is not stacked
                // on top of it.
                dismissLoading()
                showLoading("正在重新获取订单...")
                googlePayHelper.processPurchases(null)
            }
        }
    }

    /** What the pay manager reaches on this page. */
    abstract class PageCallback(val activity: RechargeActivity) {
        abstract fun onPendingOrderFound()
    }

    companion object {
        const val classFlags = 0
    }
}
