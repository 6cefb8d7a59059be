// Stand-in for com.zyyoona7.itemdecoration.provider.GridItemDecoration (zyyoona7 RecyclerView item decoration,
// not served by the registry), written from the app's callers: an even gap of dividerSize px between the cells
// of a GridLayoutManager list (callers only use it as space), with its Builder.
package com.zyyoona7.itemdecoration.provider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(private val builder: Builder) : RecyclerView.ItemDecoration() {

    class Builder {
        /** gap between cells in px */
        var dividerSize = 0
        /** only leave the space (the only mode the app uses) */
        var asSpace = false
    }

    /**
     * This only sets offsets and never draws, even with asSpace false, unlike the library, which
     * draws dividers.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 0)
        val position = parent.getChildAdapterPosition(view)
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = manager.spanCount
        val lookup = manager.spanSizeLookup
        val column = lookup.getSpanIndex(position, spanCount)
        val row = lookup.getSpanGroupIndex(position, spanCount)
        val size = builder.dividerSize
        // each cell gives up the same total width, so all columns stay equally wide
        val start = column * size / spanCount
        val end = size - (column + lookup.getSpanSize(position)) * size / spanCount
        val before = if (row > 0) size else 0
        if (manager.orientation == RecyclerView.VERTICAL) {
            outRect.set(start, before, end, 0)
        } else {
            outRect.set(before, start, 0, end)
        }
    }
}
