/*
 * Shows one line item of a consumption record. It sets the name and hides the description and date
 * views, then shows three deduction amounts (reading coupons, gift coins, coins), each prefixed
 * with a minus sign.
 */
package com.md.fm.feature.wallet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.PayHistoryDetailBean
import com.md.fm.feature.wallet.R

class ConsumeDetailHistoryAdapter :
    BaseQuickAdapter<PayHistoryDetailBean.PayHistoryDetail, BaseViewHolder>(R.layout.consume_recycle_item) {
    override fun convert(holder: BaseViewHolder, item: PayHistoryDetailBean.PayHistoryDetail) {
        holder.setText(R.id.tv_name, item.name).setGone(R.id.tv_valid_desc, true)
            .setGone(R.id.tv_date, true)
        val giftCoinAmount = item.giftCoinAmount
        val coinAmount = item.coinAmount
        val readingCoupons = item.readingCoupons

        // An amount and its label are both hidden when the amount is 0. For example,
        // readingCoupons 3 shows "-3", while 0 hides tv_coupon and tv_coupon_desc.
        holder.setText(R.id.tv_coupon, "-${readingCoupons}").setGone(R.id.tv_coupon, readingCoupons == 0).setGone(R.id.tv_coupon_desc, readingCoupons == 0)
        holder.setText(R.id.tv_gift, "-${giftCoinAmount}").setGone(R.id.tv_gift, giftCoinAmount == 0).setGone(R.id.tv_gift_desc, giftCoinAmount == 0)
        holder.setText(R.id.tv_coin, "-$coinAmount").setGone(R.id.tv_coin, coinAmount == 0).setGone(R.id.tv_coin_desc, coinAmount == 0)
    }
}
