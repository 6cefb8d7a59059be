/*
 * Drives drag reordering in the channel management list. Long-press drag is off, so a drag starts
 * only when the caller triggers it. Swiping is disabled, and items may move up, down, left or
 * right. onMove reorders the adapter's data through adjacent swaps and reports the move. clearView
 * then rebinds the whole list when the drag is released.
 */
package com.md.fm.feature.discovery.widget

import android.annotation.SuppressLint
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.feature.discovery.adapter.ChannelManageAdapter
import java.util.Collections

class ChannelItemTouchCallBack(private val adapter: ChannelManageAdapter) : ItemTouchHelper.Callback() {
    override fun isLongPressDragEnabled() = false
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    @SuppressLint("NotifyDataSetChanged")
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Rebinds every row once, after the incremental notifyItemMoved calls made during the
        // drag.
        adapter.notifyDataSetChanged()
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val toPosition = target.bindingAdapterPosition
        adapter.apply {
            // Channels of type 1 cannot be used as a drop target
            if (this.data[toPosition].type == 1) {
                return false
            }
            val fromPosition = viewHolder.bindingAdapterPosition
            LogUtils.log("fromPosition: $fromPosition, toPosition: $toPosition")
            // Adjacent swaps carry the dragged item forward and shift the items in between back by
            // one; e.g. moving from 1 to 4 swaps (1,2), (2,3), (3,4).
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(data, i, i + 1)
                }
            } else {
                // Moving toward the start walks backwards; e.g. moving from 4 to 1 swaps (4,3),
                // (3,2), (2,1), leaving the old items 1..3 at 2..4.
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(data, i, i - 1)
                }
            }
            notifyItemMoved(fromPosition, toPosition)
            return true
        }

    }

    override fun getMovementFlags(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }
}
