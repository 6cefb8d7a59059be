/*
 * Adapts an (Any?) -> Unit function into a LiveData Observer, passing each value through
 * unchanged.
 */
package com.md.fm.feature.account.dialog

import androidx.lifecycle.Observer

class QualityObserver(private val function: (Any?) -> Unit): Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
