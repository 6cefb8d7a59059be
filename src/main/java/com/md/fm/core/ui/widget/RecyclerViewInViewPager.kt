package com.md.fm.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** A horizontal list inside a ViewPager2 page: keeps its own drags from being taken by the pager. */
class RecyclerViewInViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each touch down, asks the ancestors not to intercept this gesture, so the pager never
        // takes the list's drag.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
