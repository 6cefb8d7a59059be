/*
 * A suspend callback that takes any value and does nothing, usable as a no-op default.
 */
package com.md.fm.core.ui.ext

internal class BaseViewModelExtRequestClosure : suspend (Any?) -> Unit {
    // 默认不做任何处理
    override suspend fun invoke(data: Any?) {
    }

}
