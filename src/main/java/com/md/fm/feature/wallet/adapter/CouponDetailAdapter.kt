/*
 * Lists reading coupon detail entries. Each row has a cover image loaded through the hosting
 * CouponDetailActivity, the name formatted into coupon_name, the brief, the get time formatted
 * into get_date, and the count formatted into coupons_count.
 */
package com.md.fm.feature.wallet.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.ReadCouponDetailBean
import com.md.fm.feature.wallet.R
import com.md.fm.feature.wallet.activity.CouponDetailActivity

import com.md.fm.core.common.util.glide.ImageLoader

class CouponDetailAdapter(val activity: CouponDetailActivity) :
    BaseQuickAdapter<ReadCouponDetailBean.ItemBean, BaseViewHolder>(R.layout.coupon_recycle_item) {

    override fun convert(holder: BaseViewHolder, item: ReadCouponDetailBean.ItemBean) {
        ImageLoader.load(
            activity, item.coverImageUrl, holder.getView<ImageView>(R.id.iv_cover)
        )
        // All text views are set on every bind, so recycled rows never keep values from a previous
        // item.
        holder.setText(R.id.tv_title, context.getString(R.string.coupon_name, item.name))
            .setText(R.id.tv_subtitle, item.brief)
            .setText(R.id.tv_date, context.getString(R.string.get_date, item.getTime)).setText(
                R.id.tv_count,
                context.resources.getString(R.string.coupons_count, item.readingCouponCount)
            )
    }
}
