/*
 * Renders usable reading coupons, one per row. Each row shows the cover image, the name formatted
 * into coupon_name, and readingCouponCount formatted into two different string resources. Taps on
 * the cover, title, description, detail and use views are registered as child clicks, so whatever
 * child-click listener is set on the adapter receives them.
 */
package com.md.fm.feature.wallet.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.ReadCouponBean
import com.md.fm.feature.wallet.R
import com.md.fm.feature.wallet.activity.CouponsActivity

import com.md.fm.core.common.util.glide.ImageLoader

class CanUseCouponAdapter(val activity: CouponsActivity) :
    BaseQuickAdapter<ReadCouponBean.ItemBean, BaseViewHolder>(R.layout.coupon_can_use_recycle_item) {
    init {
        // tv_subtitle is not in this list, so taps on it raise no child-click event.
        addChildClickViewIds(R.id.iv_cover, R.id.tv_title, R.id.tv_desc, R.id.tv_detail, R.id.btn_use)
    }

    override fun convert(holder: BaseViewHolder, item: ReadCouponBean.ItemBean) {
        ImageLoader.load(
            activity, item.coverImageUrl, holder.getView<ImageView>(R.id.iv_cover)
        )
        // Subtitle and description both show the same readingCouponCount, differing only in the
        // string resource.
        holder.setText(R.id.tv_title, context.getString(R.string.coupon_name, item.name))
            .setText(
                R.id.tv_subtitle, context.getString(R.string.can_listen_count, item.readingCouponCount)
            )
            .setText(
                R.id.tv_desc, context.getString(R.string.total_coupon_count, item.readingCouponCount)
            )
    }
}
