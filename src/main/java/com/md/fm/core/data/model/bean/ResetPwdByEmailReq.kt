/*
 * Carries email, email code and new password, each nullable and null by default.
 */
package com.md.fm.core.data.model.bean

class ResetPwdByEmailReq(
    var email: String? = null,
    var emailCode: String? = null,
    var newPassword: String? = null,
)
