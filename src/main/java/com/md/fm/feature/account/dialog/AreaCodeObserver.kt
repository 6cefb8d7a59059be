/*
 * Passes every observed value, null included, straight to the wrapped UiUpdateLambda.
 */
package com.md.fm.feature.account.dialog

import androidx.lifecycle.Observer

class AreaCodeObserver(private val function: UiUpdateLambda): Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
