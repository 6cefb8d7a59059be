/*
 * Fills the recharge screen's banner pager from a banner list delivered as Any?. It casts the
 * value to a list of TopicBanner, hides the pager when the list is empty, attaches a new adapter
 * tied to the activity, binds the pager to the activity lifecycle and sends page taps to
 * handleDeepLink with that banner's routeUrl.
 */
package com.md.fm.feature.wallet.activity

import android.view.View
import com.md.fm.core.common.route.handleDeepLink
import com.md.fm.core.data.model.bean.HomeResultBean
import com.md.fm.core.data.model.bean.TopicBanner
import com.md.fm.feature.wallet.adapter.BannerSubjectAdapter

class RechargeBannerCallback(private val rechargeActivity: RechargeActivity) : (Any?) -> Unit {

    override fun invoke(list: Any?) {
        val banners = list as List<TopicBanner>?
        rechargeActivity.contentBinding.bannerPager.apply {
            visibility = if (banners!!.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val bannerAdapter = BannerSubjectAdapter().apply {
                this.activity = rechargeActivity
            }
            setAdapter(bannerAdapter)
            setLifecycleRegistry(rechargeActivity.lifecycle)
            setOnPageClickListener { _, position ->
                banners.getOrNull(position)?.let { handleDeepLink(rechargeActivity, it.routeUrl) }
            }
            create(banners)
        }
    }
}
