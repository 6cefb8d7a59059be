/*
 * Handles taps on the pay-channel list: moves the channel adapter's selection, relists the goods
 * adapter with that channel's goods with the first one selected, and scrolls the tapped channel
 * into view.
 */
package com.md.fm.feature.wallet.adapter.provider

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.data.model.bean.RechargeInfoBean

/** A pay channel tapped on the open-vip page: it becomes the selected one and its goods are listed. */
class ChannelClickListener(
    private val provider: OpenVipPaymentProvider,
    private val parent: RecyclerView
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        provider.channelAdapter.apply {
            // Tapping the selected channel returns here, before the goods are reset, so the chosen
            // goods stays.
            if (selectedPosition == position) return
            val lastPosition = selectedPosition
            selectedPosition = position
            // The "select" payload rebinds just the old and new rows.
            notifyItemChanged(lastPosition, "select")
            notifyItemChanged(position, "select")
        }
        val channel = provider.channelAdapter.data[position] as RechargeInfoBean.ChannelBean
        // Reset before setList so the new goods bind with index 0 selected.
        provider.goodsAdapter.selectedPosition = 0
        provider.goodsAdapter.setList(channel.rechargeGoods)
        parent.smoothScrollToPosition(position)
    }
}
