/*
 * Mutable email login request body whose fields are all nullable and default to null.
 */
package com.md.fm.core.data.model.bean

open class EmailLoginReq(
    var deviceInfo: DeviceInfo? = null,
    var email: String? = null,
    var password: String? = null
)
