/*
 * Renders a consumption record row in consume_recycle_item with name, brief and payment time. It
 * also shows the same three minus-prefixed deduction amounts as the detail adapter. Rows whose
 * canViewDetail is exactly 1 get the icon_more drawable at the end of the description view.
 */
package com.md.fm.feature.wallet.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.PayHistoryBean
import com.md.fm.feature.wallet.R

class ConsumeHistoryAdapter :
    BaseQuickAdapter<PayHistoryBean.ItemBean, BaseViewHolder>(R.layout.consume_recycle_item) {
    override fun convert(holder: BaseViewHolder, item: PayHistoryBean.ItemBean) {
        val canViewDetail = item.canViewDetail
        // Stays null for every value other than 1, so a recycled view that showed the icon loses
        // it. The compound drawable is set on every bind either way.
        var drawable: Drawable? = null
        if (canViewDetail == 1) {
            drawable = ContextCompat.getDrawable(context, R.drawable.icon_more)
        }
        holder.getView<TextView>(R.id.tv_valid_desc)
            .setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        holder.setText(R.id.tv_name, item.name).setText(R.id.tv_valid_desc, item.brief)
            .setText(R.id.tv_date, item.payTime)
        val giftCoinAmount = item.giftCoinAmount
        val coinAmount = item.coinAmount
        val readingCoupons = item.readingCoupons

        // An amount of 0 hides both the value view and its label view.
        holder.setText(R.id.tv_coupon, "-${readingCoupons}").setGone(R.id.tv_coupon, readingCoupons == 0).setGone(R.id.tv_coupon_desc, readingCoupons == 0)
        holder.setText(R.id.tv_gift, "-${giftCoinAmount}").setGone(R.id.tv_gift, giftCoinAmount == 0).setGone(R.id.tv_gift_desc, giftCoinAmount == 0)
        holder.setText(R.id.tv_coin, "-$coinAmount").setGone(R.id.tv_coin, coinAmount == 0).setGone(R.id.tv_coin_desc, coinAmount == 0)
    }
}
