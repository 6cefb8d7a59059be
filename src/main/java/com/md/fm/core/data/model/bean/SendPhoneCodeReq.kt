/*
 * Open request holding a nullable phone area code and number; UserPhoneCodeReq extends it.
 */
package com.md.fm.core.data.model.bean

open class SendPhoneCodeReq (
    var phoneAreaCode: String? = null,
    var phone: String? = null
)
