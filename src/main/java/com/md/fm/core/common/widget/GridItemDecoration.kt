/*
 * Computes equal gaps between GridLayoutManager cells and can paint strips into them.
 * getItemOffsets splits the cross-axis gap across spans so every cell shrinks by the same amount,
 * and it puts the main-axis gap after each row except the last. onDraw repeats the same rounding
 * and the same last-row and last-span tests to draw the divider in those gaps. Both use the
 * companion's isLastSpanRow and the excluded view types, which only affect items that span the
 * whole row. Settings are taken from a Builder once, at construction.
 */
package com.md.fm.core.common.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.collection.ArraySet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * 增加ItemDecoration装饰，让item之间间距一致，并支持指定ViewType过滤参与装饰
 */
class GridItemDecoration(
    builder: GridItemDecoration.Builder
) : RecyclerView.ItemDecoration() {

    /**
     * isLastSpanRow decides by adapter position whether pos is in the final row (the final column
     * for horizontal grids). It settles two easy cases first, then scans back at most spanCount
     * items from the second-to-last item to find where the previous row ends. Example: 7 items of
     * span 1 with spanCount 3 have span indexes 0,1,2,0,1,2,0. For pos 4 the scan starts at 5,
     * finds 2+1 == 3, and 4 > 5 is false, so pos 4 is not in the last row.
     */
    companion object {
        /**
         * 是否为最后一行
         *
         * @param pos          当前item的索引
         * @param childCount   所有item的数量
         * @param spanCount    布局中的列数
         * @param layoutManager GridLayoutManager
         */
        fun isLastSpanRow(
            pos: Int,
            childCount: Int,
            spanCount: Int,
            layoutManager: GridLayoutManager
        ): Boolean {
            // 最后一个item，肯定为最后一行
            if (pos == childCount - 1) {
                return true
            }

            // 最后一行item数量肯定比设定的列数少
            // 当前item到最后一个item的个数，如果大于列数，肯定不是最后一行
            if (childCount - pos - 1 >= spanCount) {
                // At most spanCount - 1 items can follow pos in its own row, so spanCount or more
                // followers means a later row exists.
                return false
            }


            // 从倒数第二个item向前查找，spanIndex + spanSize 等于 spanCount 的item即为上一行的结尾，
            // 其后的item都处于最后一行
            var lastRowLineStartIndex = -1
            // The last row holds at most spanCount items, so the previous row must end at or after
            // childCount - 1 - spanCount; the scan never goes below index 0.
            for (i in childCount - 2 downTo maxOf(0, childCount - 1 - spanCount)) {
                if (layoutManager.spanSizeLookup.getSpanIndex(
                        i,
                        layoutManager.spanCount
                    ) + layoutManager.spanSizeLookup.getSpanSize(i) == spanCount
                ) {
                    lastRowLineStartIndex = i
                    break
                }
            }
            // When no row end is found the index stays -1, so every position that reached this
            // point counts as last row, as in a grid with a single short row.
            return pos > lastRowLineStartIndex
        }
    }

    /* 判断指定位置的item是否需要过滤 */
    private fun isExcludedPosition(position: Int, parent: RecyclerView): Boolean {
        // Without an adapter the type is -1, which is excluded only if -1 was added to the
        // builder's set.
        val itemViewType = parent.adapter?.getItemViewType(position) ?: -1
        return excludedViewTypes.contains(itemViewType)
    }

    private val excludeEdges: Boolean
    private val excludedViewTypes: ArraySet<Int>
    private val divider: ColorDrawable
    private val dividerWidth: Int
    private val dividerHeight: Int

    init {
        divider = builder.divider
        dividerWidth = builder.dividerWidth
        dividerHeight = builder.dividerHeight
        excludeEdges = builder.excludeEdges
        // This keeps a reference to the builder's own set, so view types added to it later also
        // take effect here.
        excludedViewTypes = builder.excludedViewTypes
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Uses the adapter's item count rather than the attached child count, because
        // isLastSpanRow works on adapter positions.
        val childCount = parent.adapter?.itemCount ?: 0
        if (childCount == 0) return

        val childPosition = parent.getChildAdapterPosition(view)
        // A view without an adapter position keeps the zero offsets set by the super call.
        if (childPosition == RecyclerView.NO_POSITION) {
            return
        }
        val layoutManager = parent.layoutManager
        // Other layout managers also keep all-zero offsets.
        if (layoutManager !is GridLayoutManager) {
            return
        }

        val spanCount = layoutManager.spanCount
        val childSpanIndex = layoutManager.spanSizeLookup.getSpanIndex(childPosition, layoutManager.spanCount)
        val itemSpanSize = layoutManager.spanSizeLookup.getSpanSize(childPosition)
        var dividerHeight = if (divider != null) this.dividerHeight else divider.intrinsicHeight
        var dividerWidth = if (divider != null) this.dividerWidth else divider.intrinsicWidth

        // GridLayoutManager是VERTICAL排列：最右边一个和最后一行不留空隙
        // GridLayoutManager是HORIZONTAL排列：最底部一个和最后一列不留空隙
        if (layoutManager.orientation == GridLayoutManager.VERTICAL) {
            // 分割线宽度取spanCount的整数倍，便于平均分配
            if (dividerWidth % spanCount != 0) {
                // Rounding down to a multiple of spanCount lets the split below divide evenly;
                // e.g. width 10 with 3 spans becomes 9.
                dividerWidth = dividerWidth / spanCount * spanCount
            }
            val dividerRight: Int
            if (itemSpanSize == spanCount) {
                // 填满了一行：不分配左右间距
                dividerRight = 0
                // A full-span item normally has span index 0, so both side insets come out 0.
                outRect.left = (dividerWidth - dividerRight) * childSpanIndex
                outRect.right = dividerRight - outRect.left
            } else {
                // 不是填满一行，每个item分到的左右间距之和为 dividerWidth * (spanCount - 1) / spanCount
                dividerRight = dividerWidth * (spanCount - 1) / spanCount
                outRect.left = (dividerWidth - dividerRight) * childSpanIndex
                outRect.right = dividerRight - outRect.left
            }

            // 顶部不留空隙，间距都放在底部
            outRect.top = 0
            // 特殊处理，如果排除指定类型，则其bottom不应该有占位
            if (itemSpanSize == spanCount && isExcludedPosition(childPosition, parent)) {
                // Excluded view types only count for full-span items, which then get no gap below
                // them.
                outRect.bottom = 0
            } else {
                // 如果是最后一行，则底部不需要分割线
                outRect.bottom = if (isLastSpanRow(childPosition, childCount, spanCount, layoutManager)) {
                    // The last row gets no bottom gap, so nothing trails the grid.
                    0
                } else {
                    dividerHeight
                }
            }
        } else {
            // GridLayoutManager是HORIZONTAL排列
            // 分割线高度取spanCount的整数倍，便于平均分配
            if (dividerHeight % spanCount != 0) {
                // Horizontal grids mirror the vertical case: the height is rounded and split top
                // and bottom across spans, and the main-axis gap goes on the right.
                dividerHeight = dividerHeight / spanCount * spanCount
            }
            val dividerBottom: Int
            if (itemSpanSize == spanCount) {
                // 如果填满一列：不分配上下间距
                dividerBottom = 0
                outRect.top = (dividerHeight - dividerBottom) * childSpanIndex
                outRect.bottom = dividerBottom - outRect.top
            } else {
                // 否则不是填满一列，同VERTICAL方向同理
                dividerBottom = dividerHeight * (spanCount - 1) / spanCount
                outRect.top = (dividerHeight - dividerBottom) * childSpanIndex
                outRect.bottom = dividerBottom - outRect.top
            }

            // 左侧不留空隙，间距都放在右侧
            outRect.left = 0
            // 填满一列
            // 特殊处理
            if (itemSpanSize == spanCount && isExcludedPosition(childPosition, parent)) {
                outRect.right = 0
            } else {
                // 如果最后一列，则右边不需要分割线
                outRect.right = if (isLastSpanRow(childPosition, childCount, spanCount, layoutManager)) {
                    // The last column gets no right gap.
                    0
                } else {
                    dividerWidth
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        val childCount = parent.adapter?.itemCount ?: 0
        // Drawing is skipped entirely when excludeEdges is set or the adapter is empty; the
        // offsets from getItemOffsets still apply.
        if (excludeEdges || childCount == 0) return

        val layoutManager = parent.layoutManager
        if (layoutManager !is GridLayoutManager) {
            return
        }

        val spanCount = layoutManager.spanCount
        // insetSize is the thickness of horizontal strips and dividerSize the width of vertical
        // strips; the rounding below matches getItemOffsets, so the strips fill the gaps reserved
        // there.
        var insetSize = if (divider != null) dividerHeight else divider.intrinsicHeight
        var dividerSize = if (divider != null) dividerWidth else divider.intrinsicWidth
        val isVertical = layoutManager.orientation == GridLayoutManager.VERTICAL

        // GridLayoutManager是VERTICAL排列：最右边一个和最后一行不留空隙
        // GridLayoutManager是HORIZONTAL排列：最底部一个和最后一列不留空隙
        if (isVertical && dividerSize % spanCount != 0) {
            dividerSize = dividerSize / spanCount * spanCount
        }
        if (!isVertical && insetSize % spanCount != 0) {
            insetSize = insetSize / spanCount * spanCount
        }
        for (i in 0 until parent.childCount) {
            // 获取 View 对象
            val child = parent.getChildAt(i)
            // 获取其位置
            val childPosition = parent.getChildAdapterPosition(child)
            if (childPosition == RecyclerView.NO_POSITION) {
                return
            }

            val childSpanIndex = layoutManager.spanSizeLookup.getSpanIndex(childPosition, layoutManager.spanCount)
            val itemSpanSize = layoutManager.spanSizeLookup.getSpanSize(childPosition)

            val layoutParams = child.layoutParams as RecyclerView.LayoutParams

            // True when the item reaches the final span of its row, or of its column in a
            // horizontal grid.
            val isLastSpan = childSpanIndex + itemSpanSize == spanCount
            val isLastRow = isLastSpanRow(childPosition, childCount, spanCount, layoutManager)
            val isExcluded = itemSpanSize == spanCount && isExcludedPosition(childPosition, parent)

            // item下方的水平分割线，右端延伸到相邻的间距（最右一个/最后一列不延伸）
            val left = child.left - layoutParams.leftMargin
            // In a vertical grid the strip under an item extends across the column gap to its
            // right, so the crossing of two gaps is filled too; the last span stops at its own
            // edge. Horizontal grids use the last-row test instead.
            val right = child.right + layoutParams.rightMargin + if (isVertical) {
                if (isLastSpan) 0 else dividerSize
            } else {
                if (isLastRow) 0 else dividerSize
            }
            val top = child.bottom + layoutParams.bottomMargin
            // For vertical grids this strip is the row gap, skipped for excluded items and the
            // last row; for horizontal grids it is the span gap, skipped only for the bottom-most
            // span.
            if ((!isExcluded || !isVertical) && (!isLastSpan || isVertical) && (!isLastRow || !isVertical)) {
                divider.setBounds(left, top, right, top + insetSize)
                divider.draw(canvas)
            }

            // item右侧的竖直分割线
            val dividerLeft = child.right + layoutParams.rightMargin
            val dividerTop = child.top - layoutParams.topMargin
            val dividerBottom = child.bottom + layoutParams.bottomMargin
            // For vertical grids this strip is the column gap, skipped at the last span; for
            // horizontal grids it is the gap after each column, skipped for excluded items and the
            // last column.
            if ((!isExcluded || isVertical) && (!isLastSpan || !isVertical) && (!isLastRow || isVertical)) {
                divider.setBounds(dividerLeft, dividerTop, dividerLeft + dividerSize, dividerBottom)
                divider.draw(canvas)
            }
        }
    }

    /**
     * Builder for [GridItemDecoration]
     */
    class Builder {
        /**
         * The decoration draws with this same drawable, so setting its color on the builder colors
         * the dividers; it starts transparent.
         */
        val divider: ColorDrawable = ColorDrawable(Color.TRANSPARENT)
        var dividerWidth = 0
        var dividerHeight = 0
        var excludeEdges = false
        /**
         * View types to exclude; only items that span the full row or column are affected.
         */
        val excludedViewTypes = ArraySet<Int>(4)
        fun build(): GridItemDecoration = GridItemDecoration(this)
    }
    /**
     * 自动给RecyclerView添加分割线.
     * 可支持ItemViewType进行过滤，不显示排除的ItemViewType全拉伸填满spanCount, 设置颜色ColorDrawable
     * @param recyclerView 目标[RecyclerView]
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // Removing first keeps the decoration from being added twice when this is called again on
        // the same RecyclerView.
        recyclerView.removeItemDecoration(this)
        recyclerView.addItemDecoration(this)
    }
}
