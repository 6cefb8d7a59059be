/*
 * A function object that takes an Exception; its invoke body is empty.
 */
package com.md.fm.core.common.util

object AppUtilsOpenActivityClosure2 : (Exception) -> Unit {
    override fun invoke(it: Exception) {
    }
}
