/*
 * Shows a paged list of details for one coupon, whose id comes from the intent. initObservers
 * reads the id and title extras and loads the first page. Pull-to-refresh reloads from offset 0,
 * and load-more requests from the adapter's current item count. initParams sets the title bar, the
 * adapter with its empty view, and a divider. initView ends load-more from refreshEvent and hands
 * state updates to ReportUserObserverAction.
 */
package com.md.fm.feature.wallet.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.core.ui.widget.CustomClassicsFooter
import com.md.fm.feature.album.activity.ReportUserObserverAction
import com.md.fm.feature.wallet.R
import com.md.fm.feature.wallet.adapter.CouponDetailAdapter
import com.md.fm.feature.wallet.databinding.ActivityCouponsDetailBinding
import com.md.fm.feature.wallet.viewmodel.CouponDetailViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.ui.ext.EmptyViewFactory

@AndroidEntryPoint
class CouponDetailActivity : Hilt_CouponDetailActivity() {
    /**
     * Creates the binding by calling the generated static inflate(LayoutInflater) through
     * reflection. The unsynchronized lazy assumes it is only accessed from one thread.
     */
    override val contentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCouponsDetailBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCouponsDetailBinding
    }
    private val couponViewModel by viewModels<CouponDetailViewModel>()
    /**
     * Stays 0 until initObservers reads the "id" extra, which also defaults to 0 when it is
     * absent.
     */
    private var couponId = 0L
    /**
     * Assigned inside initParams; reading it earlier, e.g. in onLoadMore, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mAdapter: CouponDetailAdapter
    private lateinit var title: String

    override fun createFooter(): RefreshFooter {
        return CustomClassicsFooter(this).apply {
            // Only the top padding is changed, to 20dp; the other sides keep their current values.
            setPadding(paddingLeft, 20.dpToPx(), paddingRight, paddingBottom)
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return contentBinding.refreshLayout
    }

    override fun onLoadMore() {
        mAdapter.apply {
            // The offset is the number of items already loaded; e.g. with 20 items shown, the next
            // page starts at 20.
            couponViewModel.loadData(data.size, couponId)
        }
    }

    override fun onRefresh() {
        couponViewModel.loadData(0, couponId)
    }

    override fun initView() {
        super.initView()
        // Only load-more results are handled here: it finishes with no delay, passes the success
        // flag, and marks no more data when hasMore is false.
        couponViewModel.refreshEvent.observe(this) { if (!it.isRefresh) getRefreshLayout().finishLoadMore(0, it.isSuccess, !it.hasMore) }
        couponViewModel.state.observe(this, ReportUserObserverAction(this, 1))
    }
    override val viewModel: BaseViewModel
        get() = couponViewModel

    override fun initObservers() {
        // A missing extra gives null, and toString turns that into the text "null".
        title = intent.getStringExtra("title").toString()
        couponId = intent.getLongExtra("id", 0)
        couponViewModel.loadData(0, couponId)
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        setTitle(resources.getString(R.string.coupon_detail_title))
        showTitleLine()
        recyclerBinding.recyclerView.apply {
            // Adds 16dp of top padding only; the sides and bottom are set to 0.
            setPadding(0, 16.dpToPx(), 0, 0)
            adapter = CouponDetailAdapter(this@CouponDetailActivity).apply {
                mAdapter = this
                setEmptyView(
                    EmptyViewFactory.create(
                        this@CouponDetailActivity,
                        textRes = R.string.no_coupons,
                        iconRes = R.drawable.icon_no_coupons
                    )
                )
            }
            val itemDecoration =
                LinearItemDecoration(LinearItemDecoration.Builder().apply {
                    // Half a dp in pixels, truncated; e.g. density 2 gives 1 px, and density 3
                    // gives 1.5, truncated to 1.
                    dividerSize = applyDimension(0.5f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                    color(com.md.fm.core.ui.ext.getColor(com.md.fm.core.ui.R.color.color_eeeeee))
                })
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }
    }
}
