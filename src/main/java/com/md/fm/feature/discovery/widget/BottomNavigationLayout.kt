/*
 * Builds a row of five equal-weight slots: four BottomNavigationItemView tabs, each with a label
 * and a Lottie animation, and a plain empty View in the middle. Every slot, placeholder included,
 * gets a ClickHandler built from this layout. The tab at DEFAULT_INDEX is selected during
 * construction. updateLabel later switches a tab's text between the go-top string and its own
 * label, looked up by itemPosition.
 */
package com.md.fm.feature.discovery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.md.fm.feature.album.fragment.ClickHandler
import com.md.fm.feature.discovery.R

class BottomNavigationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Indexed by slot position; index 2 holds 0 because the middle slot has no label, and
     * updateLabel reads this array back through itemPosition.
     */
    private val labelResIds = arrayOf(
        R.string.discovery,
        R.string.playlist,
        0,
        R.string.category,
        R.string.mine
    )
    var onItemSelectedListener: ((Boolean, Int) -> Unit)? =
        null

    init {
        // Parallel to labelResIds by index; the 0 at index 2 is never read, since slot 2 becomes a
        // plain View.
        val lottieRawResIds = arrayOf(
            R.raw.lottie_tab_discovery,
            R.raw.lottie_tab_playlist,
            0,
            R.raw.lottie_tab_category,
            R.raw.lottie_tab_mine
        )
        for (i: Int in labelResIds.indices) {
            val itemView = when (i) {
                // The middle slot is an empty placeholder view
                2 -> {
                    View(context)
                }

                else -> {
                    val navigationItemView = BottomNavigationItemView(context)
                    navigationItemView.itemPosition = i
                    navigationItemView.setLabelResId(labelResIds[navigationItemView.itemPosition])
                    navigationItemView.setLottieRawResId(lottieRawResIds[navigationItemView.itemPosition])
                    // Only slot 0 starts selected, so its label is marked selected and its
                    // animation plays right away.
                    if (i == DEFAULT_INDEX) {
                        navigationItemView.onTabSelected()
                    }
                    navigationItemView
                }
            }

            itemView.setOnClickListener(ClickHandler(this, 1))
            // Width 0 with weight 1 makes the five slots share the available width evenly.
            addView(itemView, LayoutParams(0, LayoutParams.MATCH_PARENT).apply { weight = 1f })
        }
    }

    /**
     * Example: for the tab at position 1, true shows R.string.go_top and false restores
     * R.string.playlist.
     */
    fun updateLabel(navigationItemView: BottomNavigationItemView, goTopVisibility: Boolean) {
        navigationItemView.setLabelResId(if (goTopVisibility) R.string.go_top else labelResIds[navigationItemView.itemPosition])
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
