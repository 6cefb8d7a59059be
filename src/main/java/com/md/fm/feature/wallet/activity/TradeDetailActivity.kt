/*
 * Shows recharge, consume and gift history in one RecyclerView with pull-to-refresh and load-more.
 * A tab-type string in the view model picks which of three adapters is attached, and each change
 * of it swaps the adapter and starts autoRefresh. A refresh loads from index 0, while load-more
 * passes the current adapter's item count as the start index. Each of the three result LiveData
 * goes through bindViewState, which replaces the list on a refresh and appends otherwise, and
 * refreshEvent ends the footer's load-more state.
 */
package com.md.fm.feature.wallet.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.md.fm.core.ui.R as CoreUiR
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.widget.CustomClassicsFooter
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
import com.scwang.smart.refresh.layout.api.RefreshFooter
import app.model.ListResult
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.LazyThreadSafetyMode

/**
 * 交易记录
 */
@AndroidEntryPoint
class TradeDetailActivity : Hilt_TradeDetailActivity() {

    lateinit var rechargeHistoryAdapter: RechargeHistoryAdapter
    lateinit var consumeHistoryAdapter: ConsumeHistoryAdapter
    lateinit var giftHistoryAdapter: GiftHistoryAdapter

    override val viewModel: TradeDetailViewModel by viewModels()

    // The binding is created through the generated static inflate(LayoutInflater) method
    override val contentBinding: ActivityTradeDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTradeDetailBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityTradeDetailBinding
    }

    /**
     * Example: with 20 items in the consume adapter, loadData(20) asks for data after them; any
     * other tab value gives 0, the same start as a refresh.
     */
    override fun onLoadMore() {
        val itemSize = when (viewModel.tabType.value) {
            "recharge" -> rechargeHistoryAdapter.data.size
            "consume" -> consumeHistoryAdapter.data.size
            "gift" -> giftHistoryAdapter.data.size
            else -> 0
        }
        viewModel.loadData(itemSize)
    }

    override fun onRefresh() {
        viewModel.loadData(DEFAULT_INDEX)
    }

    override fun createFooter(): RefreshFooter {
        return CustomClassicsFooter(this).apply {
            // Only the top padding changes, to 20dp; the other three sides keep the footer's own
            // values.
            setPadding(paddingLeft, 20.dpToPx(), paddingRight, paddingBottom)
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return contentBinding.refreshLayout
    }

    override fun initParams(arg: Bundle?) {
        super.initParams(arg)
        setRefreshEnabled(true)
        setTitleRes(R.string.trade_detail)
        showTitleLine()
        // getStringExtra returns null when the extra is missing, and in that case the type is null
        // too.
        viewModel.tabType.value = intent.getStringExtra("page_type")
        // The check happens before the listener is set below, so this first selection does not
        // reach TradeTypeListener.
        contentBinding.typeGroup.check(when (viewModel.tabType.value) { "consume" -> R.id.btn_consume; "gift" -> R.id.btn_gift; else -> R.id.btn_recharge })

        recyclerBinding.recyclerView.apply {
            setPadding(0, 16.dpToPx(), 0, 0)
            rechargeHistoryAdapter = RechargeHistoryAdapter().apply {
                setEmptyView(EmptyViewFactory.create(this@TradeDetailActivity, R.string.no_recharge, iconRes = R.drawable.icon_no_recharge))
            }

            consumeHistoryAdapter = ConsumeHistoryAdapter().apply {
                // Only the consume adapter gets a click listener here, and it receives the adapter
                // as well as the activity.
                setOnItemClickListener(ConsumeHistoryClickListener(this, this@TradeDetailActivity))
                setEmptyView(EmptyViewFactory.create(this@TradeDetailActivity, R.string.no_consume, iconRes = R.drawable.icon_no_consume))
            }

            giftHistoryAdapter = GiftHistoryAdapter().apply {
                setEmptyView(EmptyViewFactory.create(this@TradeDetailActivity, R.string.no_gift_history, iconRes = R.drawable.icon_no_gift_history))
            }

            val decoration = LinearItemDecoration(LinearItemDecoration.Builder().apply {
                // The 0.5 value converted by applyDimension is truncated by toInt() before it
                // becomes the divider size.
                dividerSize = applyDimension(0.5F, 1).toInt()
                color(com.md.fm.core.ui.ext.getColor(CoreUiR.color.color_eeeeee))
            })
            // The same decoration instance is shared across all three adapters, because it belongs
            // to the RecyclerView.
            removeItemDecoration(decoration)
            addItemDecoration(decoration)
        }

        contentBinding.typeGroup.setOnCheckedChangeListener(TradeTypeListener(this))
    }

    override fun initView() {
        super.initView()
        // Only load-more events are finished here, with no delay and with the result's success
        // flag; !hasMore tells the layout that no more data remains.
        viewModel.refreshEvent.observe(this) { if (!it.isRefresh) getRefreshLayout().finishLoadMore(0, it.isSuccess, !it.hasMore) }
        viewModel.tabType.observe(this) {
            // Only String values act, so a null type attaches no adapter; any string other than
            // recharge or consume picks the gift adapter.
            if (it is String) {
                val adapter = when (it) {
                    "recharge" -> rechargeHistoryAdapter
                    "consume" -> consumeHistoryAdapter
                    else -> giftHistoryAdapter
                }
                // Swapping adapters keeps the items already held by the other two, and autoRefresh
                // then reloads the chosen list from the start.
                recyclerBinding.recyclerView.adapter = adapter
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

    // a refresh replaces the list, a next page is appended
    private fun <T> bindViewState(result: ListResult<T>, adapter: BaseQuickAdapter<T, *>) {
        // A failed result leaves the adapter unchanged, so the rows shown before stay visible.
        if (!result.success) return
        // On an append a null items list adds nothing, while a refresh passes the items to setList
        // as they are.
        if (result.isRefresh) adapter.setList(result.items) else result.items?.let(adapter::addData)
    }

    companion object {
        /**
         * A refresh always starts at item index 0.
         */
        private const val DEFAULT_INDEX = 0
    }

}
