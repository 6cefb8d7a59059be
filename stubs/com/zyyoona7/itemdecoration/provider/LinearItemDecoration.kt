// Stand-in for com.zyyoona7.itemdecoration.provider.LinearItemDecoration (zyyoona7 RecyclerView item decoration,
// not served by the registry), written from the app's callers: a divider (or plain space) after each item of a
// LinearLayoutManager list, with its Builder.
package com.zyyoona7.itemdecoration.provider

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearItemDecoration(private val builder: Builder) : RecyclerView.ItemDecoration() {

    class Builder {
        /** divider thickness in px */
        var dividerSize = 0
        /** only leave the space, draw nothing */
        var asSpace = false
        var hideLastDivider = false
        /** divider starts this many px from the list's start edge */
        var marginStart = 0
        val hideDividerViewTypes = HashSet<Int>()
        internal var dividerColor = Color.TRANSPARENT

        fun color(color: Int) {
            dividerColor = color
        }

        fun hideDividerForViewType(viewType: Int) {
            hideDividerViewTypes.add(viewType)
        }
    }

    private val paint = Paint().apply { style = Paint.Style.FILL }

    private fun hasDivider(parent: RecyclerView, position: Int): Boolean {
        val adapter = parent.adapter ?: return false
        if (position == RecyclerView.NO_POSITION) return false
        if (builder.hideLastDivider && position == adapter.itemCount - 1) return false
        return adapter.getItemViewType(position) !in builder.hideDividerViewTypes
    }

    private fun isVertical(parent: RecyclerView): Boolean =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 0)
        if (!hasDivider(parent, parent.getChildAdapterPosition(view))) return
        if (isVertical(parent)) outRect.bottom = builder.dividerSize else outRect.right = builder.dividerSize
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (builder.asSpace || builder.dividerSize <= 0) return
        paint.color = builder.dividerColor
        val vertical = isVertical(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) continue
            if (vertical) {
                val top = child.bottom.toFloat()
                c.drawRect(
                    (parent.paddingLeft + builder.marginStart).toFloat(), top,
                    (parent.width - parent.paddingRight).toFloat(), top + builder.dividerSize, paint
                )
            } else {
                val left = child.right.toFloat()
                c.drawRect(
                    left, (parent.paddingTop + builder.marginStart).toFloat(),
                    left + builder.dividerSize, (parent.height - parent.paddingBottom).toFloat(), paint
                )
            }
        }
    }
}
