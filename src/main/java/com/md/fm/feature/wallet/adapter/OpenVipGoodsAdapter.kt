/*
 * Binds VIP goods cards with name, amount text, discount text, price, a struck-through original
 * price and an icon loaded without an activity context. The item at position 0 is drawn selected.
 * A partial refresh carrying the "select" payload reapplies only that selection state.
 */
package com.md.fm.feature.wallet.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.GoodsBean
import com.md.fm.feature.wallet.R

import com.md.fm.core.common.util.glide.ImageLoader

class OpenVipGoodsAdapter protected constructor() : BaseQuickAdapter<GoodsBean, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.itemView.setSelected(getItemPosition(item) == 0)
        holder.setText(R.id.tv_title, item.goodsName)
            .setText(R.id.tv_content, item.gbAmountText)
            .setText(R.id.tv_description, item.discountText)
            .setText(R.id.tv_price, item.amountText)
            .setText(R.id.tv_original_price, item.originalAmountText)
        holder.getView<TextView>(R.id.tv_original_price).paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        ImageLoader.load(
            null,
            item.iconUrl,
            holder.getView<ImageView>(R.id.iv_image)
        )
    }

    override fun convert(
        holder: BaseViewHolder, item: GoodsBean, payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.contains("select")) {
            // Only position 0 counts as selected. Moving another item to the front and notifying
            // with "select" therefore changes which card is highlighted.
            holder.itemView.setSelected(getItemPosition(item) == 0)
        }
    }
}
