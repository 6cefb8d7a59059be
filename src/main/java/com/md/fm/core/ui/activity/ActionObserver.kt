package com.md.fm.core.ui.activity

import androidx.lifecycle.Observer
import com.md.fm.core.ui.ext.showToastById
import com.md.fm.core.ui.ext.showToastText

/** Shows what a ViewModel posts to its sharedLiveData: a text, or the id of a string resource. */
class ActionObserver : Observer<Any> {
    /**
     * An Int is always taken as a string resource id. Any other value is shown as its toString(),
     * so a number meant as text must be sent as a String.
     */
    override fun onChanged(value: Any) {
        when (value) {
            is Int -> showToastById(value)
            else -> showToastText(value.toString())
        }
    }
}
