/*
 * Shows a horizontally scrolling row of text tabs kept in step with a ViewPager2. setViewPager
 * rebuilds the row from the titles, makes each tab's click set both currentTab and the pager's
 * item, and registers a page callback so swiping the pager sets currentTab too. Every write to
 * currentTab repaints all tabs through updateTabs, so selection styling comes from one place.
 * Colors, size and boldness are read once from the SlidingTabLayout attributes at construction,
 * and setViewPager must run before viewPager is read, since it is lateinit.
 */
package com.md.fm.core.ui.widget.tablayout

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.md.fm.core.ui.R

/** A row of text tabs bound to a ViewPager2: tapping a tab turns the pager, turning the pager selects the tab. */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    /**
     * The only child of the scroll view, and it holds only TextViews, which updateTabs relies on
     * when it casts each child.
     */
    private val tabs = LinearLayout(context)
    private val selectColor: Int
    private val unselectColor: Int
    /**
     * In pixels, because getDimension converts. The 14sp default becomes 42px when the scaled
     * density is 3.
     */
    private val textSize: Float
    private val textBold: Boolean
    lateinit var viewPager: ViewPager2

    /**
     * Any assignment repaints, even of the same index. There is no range check: an index outside
     * the children leaves every tab unselected.
     */
    var currentTab = 0
        set(value) {
            field = value
            updateTabs()
        }

    init {
        // Stretches the row to the view's width when the tabs together are narrower than it.
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        addView(tabs, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        // The typed array is recycled once all five values are read, so nothing may read it after
        // that.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout)
        selectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, Color.BLACK)
        unselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.GRAY)
        textSize = a.getDimension(
            R.styleable.SlidingTabLayout_tl_textsize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        )
        textBold = a.getBoolean(R.styleable.SlidingTabLayout_tl_textBold, false)
        a.recycle()
    }

    fun setViewPager(viewPager: ViewPager2, titles: Array<String>) {
        this.viewPager = viewPager
        // Calling setViewPager again replaces the earlier tabs instead of adding to them.
        tabs.removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                // Passed as PX because textSize is already converted; passing it as SP would scale
                // it twice.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SlidingTabLayout.textSize)
                // 10dp of side padding, truncated: at density 2.75 this is 27.5, which becomes
                // 27px.
                val padding = (10 * resources.displayMetrics.density).toInt()
                setPadding(padding, 0, padding, 0)
                // The tab repaints at once, without waiting for the pager's onPageSelected, which
                // may assign the same index again.
                setOnClickListener {
                    currentTab = index
                    viewPager.currentItem = index
                }
            }
            tabs.addView(tab, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentTab = position
            }
        })
        // Clamped to the titles: currentItem 5 with 3 titles gives 2. With no titles the upper
        // clamp gives -1 and the lower clamp lifts it to 0, with no tab to paint.
        currentTab = viewPager.currentItem.coerceAtMost(titles.size - 1).coerceAtLeast(0)
    }

    /**
     * The unselected tabs are reset to DEFAULT, so the previous selection loses its bold. Bold
     * applies only when the tab is selected and textBold is set.
     */
    private fun updateTabs() {
        for (i in 0 until tabs.childCount) {
            val tab = tabs.getChildAt(i) as TextView
            val selected = i == currentTab
            tab.setTextColor(if (selected) selectColor else unselectColor)
            tab.typeface = if (selected && textBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
