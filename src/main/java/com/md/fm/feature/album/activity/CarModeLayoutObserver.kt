package com.md.fm.feature.album.activity

import com.md.fm.core.ui.activity.BaseVmActivity

/** Merged lambda `(target, kind)`; kind 1: BaseVmActivity shows the message its ViewModel posts on `events.uiEvent`. */
class CarModeLayoutObserver(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Every kind takes this branch; the value must be a String, as null or any other type
        // fails the cast.
        when (kind) {
            else -> (target as BaseVmActivity).onMessage(p1 as String)
        }
    }
}
