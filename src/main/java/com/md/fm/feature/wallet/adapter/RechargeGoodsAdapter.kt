/*
 * Binds recharge goods cards for RechargeActivity with the amount texts, price, an optional
 * original price and an icon. The gb amount line and the original-price line are each hidden when
 * their text is null or empty.
 */
package com.md.fm.feature.wallet.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView


import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.GoodsBean
import com.md.fm.feature.wallet.R
import com.md.fm.feature.wallet.activity.RechargeActivity

import com.md.fm.core.common.util.glide.ImageLoader

class RechargeGoodsAdapter(val activity: RechargeActivity) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_recharge_goods) {
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.tv_title, item.cybAmountText)
            .setText(R.id.tv_content, item.gbAmountText)
            .setText(R.id.tv_price, item.amountText)
            .setText(R.id.tv_original_price, item.originalAmountText)
        holder.setGone(R.id.tv_content, item.gbAmountText.isNullOrEmpty())
        // The strike-through is set only when an original price exists. Otherwise the view is
        // hidden, so a recycled view that kept the flag shows nothing struck.
        if (!item.originalAmountText.isNullOrEmpty()){
            holder.getView<TextView>(R.id.tv_original_price).paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG
        }
        holder.setGone(R.id.tv_original_price, item.originalAmountText.isNullOrEmpty())
        ImageLoader.load(
            activity, item.iconUrl, holder.getView<ImageView>(R.id.iv_image)
        )
    }
}
