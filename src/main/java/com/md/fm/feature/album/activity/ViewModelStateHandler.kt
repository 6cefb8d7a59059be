package com.md.fm.feature.album.activity

import com.md.fm.core.ui.activity.BaseVmActivity

/** Merged lambda `(target, kind)`; kind 2: BaseVmActivity hides its loading view when a call ends (`events.booleanLiveData` posts true). */
class ViewModelStateHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Every kind takes the else branch; only true hides the loading view, while false and null
        // do nothing.
        when (kind) {
            else -> if (p1 == true) (target as BaseVmActivity).hideLoading()
        }
    }
}
