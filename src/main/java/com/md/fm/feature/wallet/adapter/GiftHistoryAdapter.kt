/*
 * Binds a gift-coin history row in trade_recycle_item. It shows bizInfo as the name, plus the
 * original amount, get time and brief. The description line concatenates availableAmount between
 * two fixed text fragments.
 */
package com.md.fm.feature.wallet.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.GiftCoinsBean
import com.md.fm.feature.wallet.R

class GiftHistoryAdapter : BaseQuickAdapter<GiftCoinsBean.ItemBean, BaseViewHolder>(R.layout.trade_recycle_item) {
    override fun convert(holder: BaseViewHolder, item: GiftCoinsBean.ItemBean) {
        // The amount colour is reapplied on every bind from a core UI colour resource.
        holder.getView<TextView>(R.id.tv_amount)
            .setTextColor(ContextCompat.getColor(context, com.md.fm.core.ui.R.color.color_ff2d34))
        holder.setText(R.id.tv_name, item.bizInfo).setText(R.id.tv_amount, item.originalAmount)
            .setText(R.id.tv_date, item.getTime).setText(R.id.tv_valid_desc, item.brief)
            .setText(R.id.tv_desc, "剩" + item.availableAmount + "赠币")
    }
}
