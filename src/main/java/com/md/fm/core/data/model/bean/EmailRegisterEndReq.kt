/*
 * Final-step email registration request carrying the emailed code, with all fields defaulting to
 * null.
 */
package com.md.fm.core.data.model.bean

class EmailRegisterEndReq(
    var deviceInfo: DeviceInfo? = null,
    var password: String? = null,
    var email: String? = null,
    var emailCode: String? = null
)
