/*
 * Binds a recharge history row in the shared trade_recycle_item layout, showing brief, amount and
 * record time. It hides the validity and description views that gift history rows fill in.
 */
package com.md.fm.feature.wallet.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.RechargeHistoryBean
import com.md.fm.feature.wallet.R

class RechargeHistoryAdapter :
    BaseQuickAdapter<RechargeHistoryBean.ItemBean, BaseViewHolder>(R.layout.trade_recycle_item) {
    override fun convert(holder: BaseViewHolder, item: RechargeHistoryBean.ItemBean) {
        // The amount colour comes from the same core colour resource as gift history rows.
        holder.getView<TextView>(R.id.tv_amount)
            .setTextColor(ContextCompat.getColor(context, com.md.fm.core.ui.R.color.color_ff2d34))
        holder.setText(R.id.tv_name, item.rechargeBrief).setText(R.id.tv_amount, item.rechargeAmount)
            .setText(R.id.tv_date, item.recordTime).setGone(R.id.tv_valid_desc, true)
            .setGone(R.id.tv_desc, true)
    }
}
