/*
 * A function object that takes an Intent; its invoke body is empty.
 */
package com.md.fm.core.common.util

import android.content.Intent

object AppUtilsOpenActivityClosure : (Intent) -> Unit {
    override fun invoke(it: Intent) {
    }
}
