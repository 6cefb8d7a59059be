/*
 * A function object with no arguments that always returns null.
 */
package com.md.fm.core.common.util

object AppUtilsNewInstanceClosure : () -> Void? {
    override fun invoke(): Void? {
        return null
    }
}
