/*
 * A badge TextView whose background is one GradientDrawable, given its fill and stroke from the
 * mv_* attributes once. The corner radius is set on each size change, either to half the height or
 * to the fixed attribute value.
 */
package com.md.fm.core.ui.widget.tablayout.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.md.fm.core.ui.R

/** A tab's message badge: text on a rounded background (attrs mv_*). */
class MsgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val backgroundDrawable = GradientDrawable()
    private val cornerRadius: Float
    private val isRadiusHalfHeight: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MsgView)
        // A missing color gives 0, which is fully transparent.
        backgroundDrawable.setColor(a.getColor(R.styleable.MsgView_mv_backgroundColor, 0))
        backgroundDrawable.setStroke(
            a.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0),
            a.getColor(R.styleable.MsgView_mv_strokeColor, 0)
        )
        cornerRadius = a.getDimension(R.styleable.MsgView_mv_cornerRadius, 0f)
        isRadiusHalfHeight = a.getBoolean(R.styleable.MsgView_mv_isRadiusHalfHeight, false)
        a.recycle()
        background = backgroundDrawable
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Set here because the height is not known in init. With isRadiusHalfHeight and h = 40 the
        // radius is 20, which rounds both ends fully.
        backgroundDrawable.cornerRadius = if (isRadiusHalfHeight) h / 2f else cornerRadius
    }
}
