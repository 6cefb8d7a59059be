/*
 * Reacts to observed values on four screens, choosing by kind and casting target and value to the
 * types that kind expects. Kind 0 closes the bind-phone screen, kind 1 builds the banner pager on
 * the mine page, kind 2 clears the purchasing flag after an error, and any other kind loads usable
 * coupons.
 */
package com.md.fm.feature.account.activity

import android.view.View
import com.md.fm.core.common.network.AppException
import com.md.fm.core.data.model.bean.ReadCouponBean
import com.md.fm.feature.account.adapter.BannerSubjectAdapter
import com.md.fm.feature.account.databinding.FragmentMineBinding
import com.md.fm.feature.account.fragment.MineFragment
import com.md.fm.feature.account.fragment.TopicBannerClickListener
import com.md.fm.feature.album.viewmodel.PurchaseViewModel
import com.md.fm.feature.wallet.activity.CouponsActivity
import app.model.ListResult

class AccountObserverHandler(val target: Any?, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { val bind = target as BindPhoneActivity
            val dismiss = value as Boolean
            if (dismiss) bind.finish() }
            1 -> { val fragment = target as MineFragment
            // A value that is not a list counts as an empty list, and an empty list hides the
            // pager.
            val banners = value as? List<Any?> ?: emptyList()
            val bannerViewPager = (fragment.viewBinding as FragmentMineBinding).bannerViewPager
            bannerViewPager.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
            // The adapter exists only while the fragment has an activity; otherwise null is passed
            // to the pager.
            val adapter = fragment.activity?.let { activity -> BannerSubjectAdapter().also { it.setActivity(activity) } }
            bannerViewPager.setAdapter(adapter)
            bannerViewPager.setLifecycleRegistry(fragment.lifecycle)
            bannerViewPager.setOnPageClickListener(TopicBannerClickListener(banners, fragment))
            bannerViewPager.create(banners) }
            2 -> { val vm = target as PurchaseViewModel
            // The cast only checks the type, and a value that is not an AppException throws here
            // before the flag is cleared.
            value as AppException
            vm.purchasing = false }
            else -> { val activity = target as CouponsActivity
            val result = value as ListResult<ReadCouponBean.ItemBean>
            // Same flow as the used-coupon handler, but it applies only while the "can_use" tab is
            // selected and fills the usable-coupon adapter.
            if (activity.viewModel.couponType.value == "can_use") { if (result.success) { if (result.isRefresh) { activity.canUseCouponAdapter.setList(result.items); activity.setEnableRefresh(result.hasItems()) } else result.items?.let(activity.canUseCouponAdapter::addData) } } }
        }
    }
}
