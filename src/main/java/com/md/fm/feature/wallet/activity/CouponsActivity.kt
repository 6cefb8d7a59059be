/*
 * Shows the user's coupons in one pull-to-refresh list whose rows depend on the selected status
 * tab ("can_use", "used" or "expired"). initParams builds one adapter per status, each with the
 * same empty view, attaches the can-use adapter first and connects the tab group to
 * CouponsTabListener. initView passes the view model's tab value and each status list to handler
 * objects, and closes the load-more footer when a non-refresh load result arrives. initObservers
 * selects the starting tab from the intent. Paging calls loadData with an offset: the current
 * adapter's row count to load more, or 0 to refresh.
 */
package com.md.fm.feature.wallet.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getColor
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.core.ui.widget.CustomClassicsFooter
import com.md.fm.feature.account.activity.AccountDataHandler
import com.md.fm.feature.account.activity.AccountObserverHandler
import com.md.fm.feature.account.activity.CouponMineCallback
import com.md.fm.feature.account.fragment.CouponItemChildClickListener
import com.md.fm.feature.account.fragment.CouponsEmptyHandler
import com.md.fm.feature.wallet.R
import com.md.fm.feature.wallet.adapter.CanUseCouponAdapter
import com.md.fm.feature.wallet.adapter.ExpiredUseCouponAdapter
import com.md.fm.feature.wallet.adapter.UsedCouponAdapter
import com.md.fm.feature.wallet.databinding.ActivityCouponsBinding
import com.md.fm.feature.wallet.viewmodel.CouponsViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.ui.ext.EmptyViewFactory

/**
 * 优惠券
 */
@AndroidEntryPoint
class CouponsActivity: Hilt_CouponsActivity() {

    /**
     * Rows for the "can_use" tab; lateinit, so reading it before initParams assigns it throws, and
     * onLoadMore reads its size.
     */
    lateinit var canUseCouponAdapter: CanUseCouponAdapter

    lateinit var usedCouponAdapter: UsedCouponAdapter

    lateinit var expiredUseCouponAdapter: ExpiredUseCouponAdapter


    /**
     * Backing store for the viewModel override; viewModels scopes it to this activity so it
     * survives configuration changes.
     */
    private val couponsViewModel by viewModels<CouponsViewModel>()

    // 通过反射调用 inflate 创建布局绑定
    override val contentBinding by lazy(LazyThreadSafetyMode.NONE) {
        // getDeclaredMethod finds the binding's static inflate(LayoutInflater), so invoke is given
        // null as its target; with LazyThreadSafetyMode.NONE the binding is built once, on first
        // read, without locking.
        ActivityCouponsBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCouponsBinding
    }

    override fun createFooter(): RefreshFooter {
        return CustomClassicsFooter(this).apply {
            // Only the top padding is changed, to 20 dp; the other three sides keep the footer's
            // own values.
            setPadding(paddingLeft, 20.dpToPx(), paddingRight, paddingBottom)
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        // Both the paging callbacks and the refresh-event observer act on this layout.
        return contentBinding.refreshLayout
    }

    override fun onLoadMore() {
        // The next page's offset is the number of rows the selected tab's adapter already holds;
        // for example, "used" with 20 rows gives loadData(20). Any other tab value, including
        // null, gives 0, the same as a refresh.
        val itemCount = when(viewModel.statusTabData.value) {
            "can_use" -> {
                canUseCouponAdapter.data.size
            }
            "used" -> {
                usedCouponAdapter.data.size
            }
            "expired" -> {
                expiredUseCouponAdapter.data.size
            }
            else -> 0
        }
        viewModel.loadData(itemCount)
    }

    override fun onRefresh() {
        viewModel.loadData(0)
    }


    override val viewModel: CouponsViewModel
        get() = couponsViewModel

    override fun initView() {
        super.initView()
        // Only load-more results are handled here: finishLoadMore closes the footer with no delay,
        // and a false hasMore marks the list as having no more data.
        viewModel.refreshEvent.observe(this) { if (!it.isRefresh) getRefreshLayout().finishLoadMore(0, it.isSuccess, !it.hasMore) }
        viewModel.run {
            // The tab value and each status list go to a handler object built with this activity
            // and an integer argument.
            statusTabData.observe(this@CouponsActivity, CouponMineCallback(this@CouponsActivity, 3))
            canUseCouponsData.observe(this@CouponsActivity,
                AccountObserverHandler(this@CouponsActivity, 3))
            usedCouponsData.observe(this@CouponsActivity,
                AccountDataHandler(this@CouponsActivity, 2))
            expiredCouponsData.observe(this@CouponsActivity,
                CouponsEmptyHandler(this@CouponsActivity, 1))
        }
    }

    override fun initObservers() {
        // The "type" extra may be missing, in which case selectTab receives null.
        val type = intent.getStringExtra("type")
        viewModel.selectTab(type)
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        setRefreshEnabled(true)
        setTitleRes(R.string.coupon_title)
        showTitleLine()
        recyclerBinding.recyclerView.run {
            setPadding(0, 16.dpToPx(), 0, 0)
            val provider = CanUseCouponAdapter(this@CouponsActivity)
            // The click listener is given the adapter it is registered on.
            provider.setOnItemChildClickListener(CouponItemChildClickListener(provider,this@CouponsActivity))
            canUseCouponAdapter = provider.apply {
                setEmptyView(EmptyViewFactory.create(this@CouponsActivity, textRes = R.string.no_coupons,
                    iconRes = R.drawable.icon_no_coupons))
            }
            // The used and expired adapters get the same empty text and icon, so an empty tab
            // looks the same whatever its status.
            usedCouponAdapter = UsedCouponAdapter(this@CouponsActivity).apply {
                setEmptyView(EmptyViewFactory.create(this@CouponsActivity, textRes = R.string.no_coupons,
                    iconRes = R.drawable.icon_no_coupons))
            }
            expiredUseCouponAdapter = ExpiredUseCouponAdapter(this@CouponsActivity).apply {
                setEmptyView(EmptyViewFactory.create(this@CouponsActivity, textRes = R.string.no_coupons,
                    iconRes = R.drawable.icon_no_coupons))
            }
            // The can-use adapter is the one attached at start.
            adapter = canUseCouponAdapter
            val updatePaddingItemDecoration =  LinearItemDecoration.Builder().run {
                // The width is 0.5 converted by applyDimension and then truncated by toInt, so any
                // result below 1 gives a width of 0.
                dividerSize = applyDimension(0.5f, 1).toInt()
                color(getColor(com.md.fm.core.ui.R.color.color_eeeeee))
                LinearItemDecoration(this)
            }
            removeItemDecoration(updatePaddingItemDecoration)
            addItemDecoration(updatePaddingItemDecoration)
        }
        // Checked-change events from the tab group go to CouponsTabListener, which is built with
        // this activity.
        contentBinding.typeGroup.setOnCheckedChangeListener(CouponsTabListener(this@CouponsActivity))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
