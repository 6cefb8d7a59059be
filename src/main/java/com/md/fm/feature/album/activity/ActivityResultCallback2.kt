package com.md.fm.feature.album.activity

import com.md.fm.core.ui.activity.BaseVmActivity

/** Merged lambda `(target, kind)`; kind 1: BaseVmActivity shows an app-wide event of GlobalEvents.eventLiveData as a message. */
class ActivityResultCallback2(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Every kind takes this branch; a value that is not a String shows nothing.
        when (kind) {
            else -> if (p1 is String) (target as BaseVmActivity).onMessage(p1)
        }
    }
}
