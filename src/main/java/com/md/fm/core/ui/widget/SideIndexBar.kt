/*
 * Draws 27 index letters evenly down the view, above a bottom strip of navigationBarHeight pixels,
 * and maps touches to them. onDraw and onTouchEvent both use itemHeight, so a touch lands on the
 * letter drawn under it. The listener gets the letter and its index while the finger is down, and
 * (null, -1) when it lifts.
 */
package com.md.fm.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** A vertical A-Z index: touching a letter reports it and its index to the listener. */
class SideIndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * A to Z plus #, 27 entries in all.
     */
    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        // 11 scaled pixels, so the letters follow the user's font size.
        textSize = 11 * resources.displayMetrics.scaledDensity
    }
    private var navigationBarHeight = 0
    private var listener: ((String?, Int) -> Unit)? = null

    fun setNavigationBarHeight(height: Int) {
        navigationBarHeight = height
        invalidate()
    }

    fun setIndexChangedListener(listener: (String?, Int) -> Unit) {
        this.listener = listener
    }

    /**
     * The bottom strip gets no letter. For example, a height of 1000 with a 190 bar gives 810 / 27
     * = 30 px per letter; the floor of 1 keeps the result positive before layout or when the bar
     * covers the view.
     */
    private fun itemHeight(): Float = (height - navigationBarHeight).coerceAtLeast(1) / letters.size.toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val item = itemHeight()
        // Subtracting half of descent plus ascent centres each letter vertically in its slot.
        letters.forEachIndexed { i, letter ->
            canvas.drawText(letter, width / 2f, item * i + item / 2 - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Clamped, so touches above the first slot or in the bottom strip report A or #.
                // With 30 px slots, y = 95 gives index 3, which is D.
                val index = (event.y / itemHeight()).toInt().coerceIn(0, letters.size - 1)
                listener?.invoke(letters[index], index)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.invoke(null, -1)
        }
        // Consuming every event keeps the following MOVE and UP events coming to this view.
        return true
    }
}
