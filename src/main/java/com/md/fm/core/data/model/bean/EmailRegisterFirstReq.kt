/*
 * First-step email registration request whose fields are all nullable and start as null.
 */
package com.md.fm.core.data.model.bean

class EmailRegisterFirstReq(
    var email: String? = null,
    var password: String? = null,
    var code: String? = null,
)
