/*
 * Plain class, so no generated equals, hashCode or toString.
 */
package com.md.fm.core.data.model.bean

class ModifyPwdReq(
    var password: String? = null,
    var newPassword: String? = null,
    var confirmPassword: String? = null
)
