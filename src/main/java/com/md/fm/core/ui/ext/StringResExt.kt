package com.md.fm.core.ui.ext

/** `R.string.x.getFormattedString(args)`: the string resource formatted with args. */
fun Int.getFormattedString(vararg args: Any?): String = com.md.fm.core.common.getAppContext().resources.getString(this, *args)
