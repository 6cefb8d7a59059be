package com.md.fm.feature.album.activity

import com.md.fm.core.ui.ext.showToastById

/** Toast of the album screens: the app's own toast helper. */
object CustomToast {
    /**
     * Takes a string resource id, never raw text.
     */
    fun show(resId: Int) = showToastById(resId)
}
