package com.md.fm.feature.account.fragment

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.model.ListResult
import com.md.fm.core.common.route.openAlbumDetail
import com.md.fm.core.data.model.bean.ExpiredReadCouponBean
import com.md.fm.core.data.model.bean.GoodsBean
import com.md.fm.feature.wallet.R
import com.md.fm.feature.wallet.activity.CouponDetailActivity
import com.md.fm.feature.wallet.activity.CouponsActivity
import com.md.fm.feature.wallet.adapter.CanUseCouponAdapter
import com.md.fm.feature.wallet.dialog.RechargeSuccessDialog

// Merged lambdas of the wallet screens (coupons, recharge success) that R8 put in this package.

/** kind 1: a page of expired coupons, shown while the "expired" tab is selected. */
class CouponsEmptyHandler(private val target: Any, private val kind: Int) : (ListResult<ExpiredReadCouponBean.ItemBean>?) -> Unit {
    override fun invoke(result: ListResult<ExpiredReadCouponBean.ItemBean>?) {
        val activity = target as CouponsActivity
        // Failed pages, and pages that arrive after the "expired" tab is left, are dropped.
        if (result == null || activity.viewModel.statusTabData.value != "expired" || !result.success) return
        // A refresh replaces the list and leaves pull-to-refresh on only when the page has items;
        // later pages append.
        if (result.isRefresh) {
            activity.expiredUseCouponAdapter.setList(result.items)
            activity.setRefreshEnabled(result.hasItems())
        } else {
            // A null item list adds nothing.
            result.items?.let(activity.expiredUseCouponAdapter::addData)
        }
    }
}

/** A usable coupon's child views: "detail" opens its detail page, the others its album. */
fun CouponItemChildClickListener(provider: CanUseCouponAdapter, activity: CouponsActivity) =
    OnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
        val item = provider.data[position]
        // Only the detail view opens the coupon page; any other child id opens the album.
        if (view.id == R.id.tv_detail) {
            // The album id goes as a Long under "id", and the coupon's name as the title.
            activity.startActivity(Intent(activity, CouponDetailActivity::class.java)
                .putExtra("id", item.albumId.toLong()).putExtra("title", item.name))
        } else {
            activity.openAlbumDetail(item.albumId, item.coverImageUrl, item.name)
        }
    }

/** kind 4: the goods of the paid order, shown under the success title. */
class ButtonClickListener(private val target: Any, private val kind: Int) : (GoodsBean?) -> Unit {
    override fun invoke(goods: GoodsBean?) {
        val dialog = target as RechargeSuccessDialog
        // A null goods bean leaves the subtitle empty.
        dialog.binding.tvSubtitle.text = goods?.goodsName
    }
}
