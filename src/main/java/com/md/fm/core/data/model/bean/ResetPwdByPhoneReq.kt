/*
 * Carries area code, phone, phone code and new password, all nullable and null by default.
 */
package com.md.fm.core.data.model.bean

class ResetPwdByPhoneReq(
    var phoneAreaCode: String? = null,
    var phone: String? = null,
    var phoneCode: String? = null,
    var newPassword: String? = null,
)
