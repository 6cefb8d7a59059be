/*
 * Mutable phone login request whose fields all start null, except mode at 0.
 */
package com.md.fm.core.data.model.bean

class PhoneLoginReq(
    var deviceInfo: DeviceInfo? = null,
    var phoneAreaCode: String? = null,
    var phone: String? = null,
    var password: String? = null,
    var phoneCode: String? = null,
    var mode: Int = 0
)
