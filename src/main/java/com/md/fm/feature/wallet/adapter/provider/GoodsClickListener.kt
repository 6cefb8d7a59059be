/*
 * Moves the goods adapter's selection to the tapped row and scrolls to it; tapping the row already
 * selected does nothing.
 */
package com.md.fm.feature.wallet.adapter.provider

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** A goods row tapped on the open-vip page: it becomes the selected one. */
class GoodsClickListener(
    private val provider: OpenVipPaymentProvider,
    private val parent: RecyclerView
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        provider.goodsAdapter.apply {
            if (selectedPosition == position) return
            val lastPosition = selectedPosition
            selectedPosition = position
            // Only the old and new rows are notified, with the "select" payload, so only their
            // selection state is redrawn.
            notifyItemChanged(lastPosition, "select")
            notifyItemChanged(position, "select")
        }
        parent.smoothScrollToPosition(position)
    }
}
