/*
 * Holds a status plus a map from purchase token to whether that purchase can be consumed.
 */
package com.md.fm.core.data.model.bean

import java.util.HashMap

data class NotifyGooglePayBean(
    var status: Int = 0,
    var consumePurchaseTokens: HashMap<String, NotifyValueBean>? = null
) {
    data class NotifyValueBean(var canConsume: Boolean = false)
}
