/*
 * Inflates include_title into itself and wires its back icon, right icon and right text to
 * replaceable click handlers. Each view's listener calls the handler property that is current at
 * click time. So the set…Listener methods, or assigning onBackClick and onActionClick, change the
 * action without registering a new listener. The right-side image and text setters also make their
 * view visible.
 */
package com.md.fm.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.md.fm.core.ui.R

/** The screens' title bar (layout include_title): back icon, title, right icon or text, bottom line. */
class TitleBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val leftIcon: ImageView
    private val titleText: TextView
    private val rightIcon: ImageView
    private val rightText: TextView
    private val line: View

    /**
     * No-ops until a screen sets them, so a click before then does nothing.
     */
    var onBackClick: (View) -> Unit = {}
    var onActionClick: (View) -> Unit = {}
    private var onRightTextClick: (View) -> Unit = {}

    /**
     * Attaching during inflation adds the title views as children of this layout, which the
     * findViewById calls below rely on.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.include_title, this, true)
        leftIcon = findViewById(R.id.iv_baseTitleLeft)
        titleText = findViewById(R.id.tv_baseTitleText)
        rightIcon = findViewById(R.id.iv_baseTitleRight)
        rightText = findViewById(R.id.tv_baseTitleRight)
        line = findViewById(R.id.view_baseLine)
        // The lambdas read the property when clicked, so a later assignment takes effect at once.
        leftIcon.setOnClickListener { onBackClick(it) }
        rightIcon.setOnClickListener { onActionClick(it) }
        rightText.setOnClickListener { onRightTextClick(it) }
    }

    /**
     * Same effect as assigning onBackClick directly.
     */
    fun setLeftIconClickListener(listener: (View) -> Unit) {
        onBackClick = listener
    }

    fun setRightIconClickListener(listener: (View) -> Unit) {
        onActionClick = listener
    }

    fun setRightTextClickListener(listener: (View) -> Unit) {
        onRightTextClick = listener
    }

    fun setLeftImageRes(@DrawableRes res: Int) {
        leftIcon.setImageResource(res)
    }

    /**
     * Setting an image also shows the icon.
     */
    fun setRightImageRes(@DrawableRes res: Int) {
        rightIcon.setImageResource(res)
        rightIcon.visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the line's space is freed.
     */
    fun setLineVisible(visible: Boolean) {
        line.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitle(title: String) {
        titleText.text = title
    }

    fun getTitle(): String = titleText.text.toString()

    fun setTitleColor(@ColorInt color: Int) {
        titleText.setTextColor(color)
    }

    /**
     * Both setRightText overloads show the text view as well as setting it.
     */
    fun setRightText(@StringRes res: Int) {
        rightText.setText(res)
        rightText.visibility = View.VISIBLE
    }

    fun setRightText(text: String) {
        rightText.text = text
        rightText.visibility = View.VISIBLE
    }

    fun setRightTextColor(@ColorInt color: Int) {
        rightText.setTextColor(color)
    }
}
