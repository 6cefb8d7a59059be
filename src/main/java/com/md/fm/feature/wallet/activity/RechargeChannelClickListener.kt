/*
 * Handles a tap on a recharge payment channel: it moves the selection highlight, tells the view
 * model which channel was chosen, and scrolls the list so the tapped item sits near the screen's
 * center.
 */
package com.md.fm.feature.wallet.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.data.model.bean.RechargeInfoBean
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getScreenWidth

class RechargeChannelClickListener(
    private val rechargeActivity: RechargeActivity,
    private val rvChannels: RecyclerView
) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // 修改item选中
        rechargeActivity.channelAdapter.apply {
            (selectedPosition != position).let {
                if (it) {
                    val lastPosition = selectedPosition
                    selectedPosition = position
                    notifyItemChanged(lastPosition, "select")
                    notifyItemChanged(position, "select")
                }
            }
        }
        rechargeActivity.viewModel.selectionRechargeChannel(
            rechargeActivity.channelAdapter.data[position] as RechargeInfoBean.ChannelBean
        )
        val itemWidth = view.width
        // For example, a 300 px item on a 1080 px screen gives (1080 - 300) / 2 = 390 px; 15 dp in
        // px is then subtracted and the result is used as the item's start offset.
        val marginTotal = (getScreenWidth() - itemWidth) / 2
        val marginDp = marginTotal - 15.dpToPx()
        (rvChannels.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            position,
            marginDp
        )
    }
}
