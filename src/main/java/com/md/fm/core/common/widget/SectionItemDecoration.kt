/*
 * Draws a title bar above the first item of each group in a LinearLayoutManager list and pins the
 * current group's title at the top. sections holds one GhostTitleProvider per adapter position,
 * and an item starts a group when its title differs from the previous item's. getItemOffsets
 * reserves headerHeight above such items, plus headerSpacing after the first group, and onDraw
 * paints the bar and the spacing band into that gap. onDrawOver paints the sticky bar and pushes
 * it up when the next group's header arrives. sections must be set again whenever the data
 * changes, or its indexes no longer match the items.
 */
package com.md.fm.core.common.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.md.fm.core.common.ext.LogUtils

/**
 *
 * 创建一个拥有固定顶部标题栏的Item, 仅float悬浮于[RecyclerView]顶部.
 *
 * 设计：不支持支持LinearLayoutManager以外的其它Manager.(一般用不到...)
 */
class SectionItemDecoration(builder: Builder)
    : RecyclerView.ItemDecoration() {
    /** 绘制文字画笔 */
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /** 顶部标题栏的高位 */
    private val headerHeight: Int

    /** 绘制头部标题背景画笔 */
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** 分组之间分隔区域的颜色 */
    private val headerColor: Int
    /**
     * Reused for every title measurement instead of allocating one per draw.
     */
    private val textBounds = Rect()
    /**
     * Height of the headerColor band drawn above every header except the first.
     */
    private val headerSpacing : Int

    /** 所有分组数据，数据变化时需重新设置 */
    var sections: List<GhostTitleProvider> = emptyList()

    init {
        headerHeight = builder.headerHeight
        headerSpacing = builder.headerSpacing
        // The bar background is always white; only the spacing band uses headerColor.
        backgroundPaint.color = Color.WHITE
        headerColor = builder.headerColor
        textPaint.color = builder.textColor
        textPaint.textSize = builder.textSize.toFloat()
    }

    private fun drawHeader(
        canvas: Canvas,
        left: Int,
        right: Int,
        childView: View,
        layoutParams: RecyclerView.LayoutParams,
        position: Int
    ) {
        val headerHeight = this.headerHeight
        // The first item has no preceding group, so no spacing band is drawn, matching its offset
        // of only headerHeight.
        if (position != 0) {
            val shadowBounds = ColorDrawable(headerColor)
            // y is the top of the header bar. The spacing band sits directly above it and runs
            // from x 0 across the item's width, not between left and right.
            val y = childView.top - layoutParams.topMargin - headerHeight
            shadowBounds.setBounds(0, y - headerSpacing, childView.width, y)
            shadowBounds.draw(canvas)
        }
        // 绘制顶部框框的Rect (左, 上, 右, 下.)
        canvas.drawRect(
            left.toFloat(), (childView.top - layoutParams.topMargin - headerHeight).toFloat(),
            right.toFloat(), (childView.top - layoutParams.topMargin).toFloat(), backgroundPaint
        )

        // 绘制文字
        val title = getSectionTitle(position)
        textPaint.getTextBounds(title, 0, title.length, textBounds)
        // The baseline is the header bottom minus (headerHeight/2 - textHeight/2). For example,
        // headerHeight 40 and text height 14 put it 13 px above the item's top edge, which centres
        // the text bounds in the bar.
        canvas.drawText(
            title,
            childView.paddingLeft.toFloat(),
            // y轴需要补上顶部偏移量,并向下偏移至分隔栏中间（ 头部标题栏的高度/2 可编辑文字基线y轴偏移值/2）
            (childView.top - layoutParams.topMargin - (headerHeight / 2.0f - textBounds.height() / 2.0f)).toFloat(),
            textPaint
        )
    }

    /**
     * 通过 position 找 字符(自定义实现)
     */
    private fun getSectionTitle(position: Int): String {
        // Positions outside sections are logged and treated as an empty title, so they compare
        // equal to any other empty title.
        if (position !in sections.indices) {
            LogUtils.e("ghost content is empty")
            return ""
        }
        // A null title also becomes empty.
        return sections[position].ghostTitle ?: ""
    }

    /**
     * 通过布局高度,让RecyclerView的Item的间隙增大
     *
     * @param outRect The [Rect] of offsets to be added around the child view.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val params = view.layoutParams as RecyclerView.LayoutParams

        //返回 itemView 的 position, 这个 position 是最近一次调用layout的位置
        val position = params.viewLayoutPosition

        // Only positions that have an entry in sections get an offset; all others keep the zero
        // rect from super.
        if (sections.isNotEmpty() && position <= sections.size - 1 && position > -1) {
            val headerHeight = this.headerHeight
            if (position == 0) {
                // 上下左右,在第一个的itemView上下左右偏移下. 除了顶部以外 其他方向没有数据.
                // ↑↑↑↑↑↑↑↑↑↑↑ 多增加个顶部的高度
                //----------------------------------- ~ ~ ~ ~ ~ ~ ~ ~ ~ ~
                // 这里是itemView
                outRect.set(0, headerHeight, 0, 0)
            } else {
                // 相邻间隙 未有顶部的头部, 进行顶间距处理. ↓↓↓↓↓↓↓↓↓↓
                //----------------------------------- ~ ~ ~ ~ ~ ~ ~ ~ ~ ~ X
                // 这里是itemView
                val title = getSectionTitle(position)
                val preGroupTitle = getSectionTitle(position - 1)
                // A new group starts when the title changes; e.g. titles A, A, B give top offsets
                // headerHeight, 0 and headerHeight + headerSpacing.
                if (!TextUtils.equals(title, preGroupTitle)) {
                    outRect.set(0, headerHeight + headerSpacing, 0, 0)
                }
            }

        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (childViewIndex in 0 until childCount) {
            val childView = parent.getChildAt(childViewIndex)

            /*  (左, 上, 右, 下)
                注:假如手机水平方向分辨为720(px) [outRect.set(0, 50, 0, 0)],
                 即过 ↑ 标记得知 onDraw() 方法中的 childView 宽度 (right - left = 720px), 高度等于 50px.
                      即在 [getItemOffsets()] 方法的 outRect 上下左右会有与 childView
                      相同宽度高度的"空间", 而后 [onDraw()]方法在这里绘制的, 会处于 位于与 childView 同"水平位置, 高度就为outRect.top"的部分.
                      即画板起始位置(0,0)在recyclerview的最左侧.
            */
            val layoutParams = childView.layoutParams as RecyclerView.LayoutParams
            val position = layoutParams.viewLayoutPosition
            // Uses the same position and title tests as getItemOffsets, so a header is drawn only
            // where a gap was reserved. Changing one without the other paints over items or leaves
            // empty gaps.
            if (sections.isNotEmpty() && position <= sections.size - 1 && position > -1) {
                if (position == 0) {
                    drawHeader(canvas, left, right, childView, layoutParams, position)
                } else {
                    // 获取相邻间隙的 "title" , 判断是否不相同
                    val title = getSectionTitle(position)
                    val preGroupTitle = getSectionTitle(position - 1)
                    if (!TextUtils.equals(title, preGroupTitle)) {
                        drawHeader(canvas, left, right, childView, layoutParams, position)
                    }
                }
            }
        }
    }

    /**
     * 画顶部悬浮的区域
     *
     * @param c       画板
     * @param parent  RecyclerView
     * @param state   此时的RecyclerView状态
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        // A missing layout manager gives -1 and nothing is drawn; any non-null manager is cast to
        // LinearLayoutManager.
        val topPosition = (layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: -1
        if (topPosition < 0) {
            return
        }
        if (sections.isEmpty()) {
            return
        }
        val title = getSectionTitle(topPosition)
        // If the first visible position has no view holder, the sticky bar is skipped for this
        // frame.
        val child = parent.findViewHolderForLayoutPosition(topPosition)?.itemView ?: return
        val headerHeight = this.headerHeight

        // 若下一项与当前标题不一致，且当前item底部已进入悬浮标题栏区域，
        // 则将悬浮标题栏随之向上推
        var viewBottom = 0
        var flag = false
        // The sticky bar is drawn from the list's top padding, not from 0.
        val topHeight = parent.paddingTop

        val next = topPosition + 1
        if (next < sections.size && title != getSectionTitle(next)) {
            viewBottom = child.top + child.height
            // child.top + child.height is the item's bottom. When the next item starts another
            // group and this bottom plus the spacing band rises above headerHeight, the canvas is
            // shifted up by the overlap. For example, headerHeight 40, spacing 10 and bottom 20
            // give a shift of -10, so the incoming header pushes the sticky one out.
            if (viewBottom + headerSpacing < headerHeight) {
                flag = true
                //1.保存画板当前的状态
                c.save()
                //2.往上平移 当前item的底部 - 头部分组标题的高度 的 y轴距离
                c.translate(0F, (child.top + child.height + headerSpacing - headerHeight).toFloat())
            }
        }

        // 总之最后先绘制悬停部分
        c.drawRect(
            parent.paddingLeft.toFloat(),  // left
            parent.paddingTop.toFloat(),  // top
            (parent.right - parent.paddingRight).toFloat(),  // right
            (topHeight + headerHeight).toFloat(),  // bottom y轴位置 + 头部的高度. 相当于再向上进行平移y轴 宽度保持占满屏幕
            backgroundPaint
        )

        //getTextBounds (String文字内容, 文字截取的第一个字符的索引, 文字截取0开始+1(文字长度更长...), Rect 目标矩形框)
        textPaint.getTextBounds(title, 0, title.length, textBounds)

        //text 文字的内容
        //x 开始绘制的位置
        //y 基线, 暂且理解成这段text文字的底部位置:
        /*
        这样理解更加方便, 你写了高度64dp,并且在手机写 textSize=28px 表现来看肯定是上下居中的.
                不过在程序中希望的是这段文本在 64dp高度的headerView中是居中的
         */
        c.drawText(
            title,
            child.paddingLeft.toFloat(),  // 和item的左边距保持一致
            topHeight + headerHeight - (headerHeight / 2.0f - textBounds.height() / 2.0f),
            textPaint
        )
        // save and restore must pair, so restore runs only when the translate branch saved.
        if (flag) {
            //3.恢复画布到之前保存的状态
            c.restore()
        }
    }

    /**
     * 用于建造[SectionItemDecoration]的建造者类.
     */
    class Builder {
        @JvmField
        var headerHeight = 0
        @JvmField
        var headerColor: Int = 0
        @JvmField
        var headerSpacing: Int = 0
        @JvmField
        var textColor: Int = 0
        /** 文字大小，单位px  */
        @JvmField
        var textSize = 0

    }
    /**
     * @param ghostTitle Returns `title` of this section(group).
     */
    interface GhostTitleProvider {
        /**
         * Read per item position, not per group; null is shown as an empty title.
         */
        val ghostTitle: String?
    }
}
