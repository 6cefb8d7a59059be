/*
 * Extends SmartRefreshLayout's classic footer with a setter for its top padding.
 */
package com.md.fm.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/** The app's load-more footer: SmartRefreshLayout's classic footer. */
class CustomClassicsFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClassicsFooter(context, attrs) {
    /**
     * Only the top changes; left, right and bottom keep their current padding.
     */
    fun setTopPadding(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)
}
