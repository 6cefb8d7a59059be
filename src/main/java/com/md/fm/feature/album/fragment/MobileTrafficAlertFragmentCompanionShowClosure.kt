/*
 * Lifecycle observer that, on ON_DESTROY, passes the alert fragment's needRefresh flag to the
 * callback; every other event is ignored.
 */
package com.md.fm.feature.album.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class MobileTrafficAlertFragmentCompanionShowClosure(
    val callback: (Boolean) -> Any?,
    val fragment: MobileTrafficAlertFragment
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            callback(fragment.needRefresh)
        }
    }
}
