/*
 * One observer callback serves two screens, chosen by kind. Kind 0 treats the value as the
 * selected report index on a ReportUserActivity. Any other kind treats it as a page of coupons for
 * a CouponDetailActivity. Each branch casts the activity, so kind and activity type must match.
 */
package com.md.fm.feature.album.activity

import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.feature.wallet.R as WalletR
import com.md.fm.feature.wallet.activity.CouponDetailActivity
import app.model.ListResult
import com.md.fm.core.data.model.bean.ReadCouponDetailBean
import kotlin.jvm.functions.Function1

class ReportUserObserverAction3(
    private val activity: BaseActivity, private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val activity = activity as ReportUserActivity
                val selectedIndex = it as Int?
                activity.mAdapter.selectedIndex = selectedIndex!!
                activity.mAdapter.notifyDataSetChanged()
                activity.contentBinding.btnSubmit.isEnabled = selectedIndex != -1
            }

            else -> {
                val activity = activity as CouponDetailActivity
                val couponResult = it as ListResult<ReadCouponDetailBean.ItemBean>
                val couponList = couponResult.items
                // A null list counts as 0 in the tip, and the tip updates even when the result
                // failed.
                val size = couponList?.size ?: 0
                activity.contentBinding.tipText.text = activity.resources.getString(
                    WalletR.string.can_use_coupon_tip, size, activity.intent.getStringExtra("title")
                )
                if (couponResult.success) {
                    // A refresh replaces the list and passes hasItems() to setRefreshEnabled; a
                    // load-more appends, and a null list adds nothing.
                    if (couponResult.isRefresh) {
                        activity.mAdapter.setList(couponList)
                        activity.setRefreshEnabled(couponResult.hasItems())
                    } else {
                        couponList?.let(activity.mAdapter::addData)
                    }
                }
            }
        }
    }
}
