/*
 * Binds each used reading-coupon item into a coupon_recycle_item row. It loads the item's cover
 * into iv_cover, then fills the title, subtitle, date and count texts, formatting three of them
 * through string resources of the owning activity. The list starts with null data and is filled
 * later through the adapter.
 */
package com.md.fm.feature.wallet.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.UsedReadCouponBean
import com.md.fm.feature.wallet.R
import com.md.fm.feature.wallet.activity.CouponsActivity
import com.md.fm.core.common.util.glide.ImageLoader

class UsedCouponAdapter(val activity: CouponsActivity) :
    BaseQuickAdapter<UsedReadCouponBean.ItemBean, BaseViewHolder>(
        layoutResId = R.layout.coupon_recycle_item,
        data = null
    ) {

    init {
        // Taps on these four views reach the adapter's child-click listener; tv_date is not
        // registered, so taps on it are not reported as child clicks.
        addChildClickViewIds(
            R.id.iv_cover,
            R.id.tv_title,
            R.id.tv_subtitle,
            R.id.tv_count,
        )
    }

    override fun convert(holder: BaseViewHolder, item: UsedReadCouponBean.ItemBean) {
        ImageLoader.load(
            activity,
            item.coverImageUrl,
            holder.getView<ImageView>(R.id.iv_cover)
        )
        // Each setText returns the holder, so the four calls chain; the count is turned into a
        // String before it is passed to the coupons_count format.
        holder.setText(
            R.id.tv_title,
            activity.getString(R.string.coupon_name, item.name)
        ).setText(
            R.id.tv_subtitle,
            item.brief
        ).setText(
            R.id.tv_date,
            activity.getString(R.string.get_date, item.getTime)
        ).setText(
            R.id.tv_count,
            activity.getString(R.string.coupons_count, item.readingCouponCount.toString())
        )

    }
}
