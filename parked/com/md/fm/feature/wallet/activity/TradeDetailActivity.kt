package com.md.fm.feature.wallet.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.md.fm.core.ui.R as CoreUiR
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.widget.CustomClassicsFooter
import com.md.fm.core.ui.ext.showConfirmDialog
import com.md.fm.feature.wallet.R
import com.md.fm.feature.wallet.adapter.ConsumeHistoryAdapter
import com.md.fm.feature.wallet.adapter.GiftHistoryAdapter
import com.md.fm.feature.wallet.adapter.RechargeHistoryAdapter
import com.md.fm.feature.wallet.databinding.ActivityTradeDetailBinding
import com.md.fm.feature.wallet.viewmodel.TradeDetailViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.ui.ext.EmptyViewFactory
import m7.b
import kotlin.LazyThreadSafetyMode

/**
 * 交易记录
 */
@AndroidEntryPoint
class TradeDetailActivity : BaseHistoryActivity<ActivityTradeDetailBinding, TradeDetailViewModel>() {

    private lateinit var rechargeHistoryAdapter: RechargeHistoryAdapter
    private lateinit var consumeHistoryAdapter: ConsumeHistoryAdapter
    private lateinit var giftHistoryAdapter: GiftHistoryAdapter

    override val viewModel: TradeDetailViewModel by viewModels()

    // The binding is created through the generated static inflate(LayoutInflater) method
    override val binding: ActivityTradeDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTradeDetailBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityTradeDetailBinding
    }

    override fun onRefresh() {
        val itemSize = when (viewModel.tabType.value) {
            "recharge" -> rechargeHistoryAdapter.data.size
            "consume" -> consumeHistoryAdapter.data.size
            "gift" -> giftHistoryAdapter.data.size
            else -> 0
        }
        viewModel.loadData(itemSize)
    }

    override fun onLoadMore() {
        viewModel.loadData(DEFAULT_INDEX)
    }

    override fun createFooter(): b {
        return CustomClassicsFooter(this).apply {
            setTopPadding(20.dpToPx())
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.smartRefreshLayout
    }

    override fun initParams(arg: Bundle?) {
        super.initParams(arg)
        setTitleRes(R.string.trade_detail)
        showTitleLine()
        viewModel.tabType.value = intent.getStringExtra("page_type")

        contentBinding.recyclerView.apply {
            setPadding(0, 16.dpToPx(), 0, 0)
            rechargeHistoryAdapter = RechargeHistoryAdapter().apply {
                v(EmptyViewFactory.create(this@TradeDetailActivity, R.string.no_recharge, iconRes = R.drawable.icon_no_recharge))
            }

            consumeHistoryAdapter = ConsumeHistoryAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    val consume = data[position]
                    if (Consume.STATUS_FAILURE == consume.status) {
                        showConfirmDialog(message = consume.remark)
                    }
                }
                v(EmptyViewFactory.create(this@TradeDetailActivity, R.string.no_consume, iconRes = R.drawable.icon_no_consume))
            }

            giftHistoryAdapter = GiftHistoryAdapter().apply {
                v(EmptyViewFactory.create(this@TradeDetailActivity, R.string.no_gift_history, iconRes = R.drawable.icon_no_gift_history))
            }

            val decoration = LinearItemDecoration(LinearItemDecoration.Builder().apply {
                dividerSize = applyDimension(0.5F, 1).toInt()
                color(com.md.fm.core.ui.ext.getColor(CoreUiR.color.color_eeeeee))
            })
            removeItemDecoration(decoration)
            addItemDecoration(decoration)
        }

        binding.typeGroup.setOnCheckedChangeListener { _, checkedId ->
            val tabType = when (checkedId) {
                R.id.recharge_record -> "recharge"
                R.id.consume_record -> "consume"
                R.id.gift_history_record -> "gift"
                else -> null
            } ?: return@setOnCheckedChangeListener
            viewModel.tabType.value = tabType
        }
    }

    override fun initView() {
        super.initView()
        viewModel.tabType.observe(this) {
            if (it is String) {
                val adapter = when (it) {
                    "recharge" -> rechargeHistoryAdapter
                    "consume" -> consumeHistoryAdapter
                    else -> giftHistoryAdapter
                }
                contentBinding.recyclerView.adapter = adapter
                getRefreshLayout().autoRefresh()
            }
        }

        viewModel.rechargeLiveData.observe(this) {
            bindViewState(it, rechargeHistoryAdapter)
        }

        viewModel.payLiveData.observe(this) {
            bindViewState(it, consumeHistoryAdapter)
        }

        viewModel.giftLiveData.observe(this) {
            bindViewState(it, giftHistoryAdapter)
        }
    }

    override fun initObservers() {
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
