/*
 * Shows payment channels with name and icon, and highlights the row whose position equals
 * selectedPosition. A partial bind carrying the "select" payload reapplies only the selected state
 * after selectedPosition changes.
 */
package com.md.fm.feature.wallet.adapter

import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.RechargeInfoBean
import com.md.fm.feature.wallet.R

import com.md.fm.core.common.util.glide.ImageLoader

class RechargeChannelAdapter(val activity: AppCompatActivity) :
    BaseQuickAdapter<RechargeInfoBean.ChannelBean, BaseViewHolder>(R.layout.item_recharge_channel) {
    /**
     * Index into the adapter's data, starting at the first channel. A value that matches no row
     * leaves every row unselected.
     */
    var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, item: RechargeInfoBean.ChannelBean) {
        holder.itemView.setSelected(getItemPosition(item) == selectedPosition)
        holder.setText(R.id.tv_title, item.name)
        ImageLoader.load(

            activity, item.iconUrl, holder.getView<ImageView>(R.id.iv_image)
        )
    }

    override fun convert(
        holder: BaseViewHolder, item: RechargeInfoBean.ChannelBean, payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.contains("select")) {
            holder.itemView.setSelected(getItemPosition(item) == selectedPosition)
        }
    }
}
