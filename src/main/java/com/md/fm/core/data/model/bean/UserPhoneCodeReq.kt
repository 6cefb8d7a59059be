/*
 * Adds phoneCode to the inherited phone fields; as a data class, only phoneCode takes part in
 * equals, hashCode and copy.
 */
package com.md.fm.core.data.model.bean

data class UserPhoneCodeReq (
    var phoneCode: String? = null
): SendPhoneCodeReq()
