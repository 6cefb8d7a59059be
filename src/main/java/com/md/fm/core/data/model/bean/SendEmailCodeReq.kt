/*
 * Request carrying one nullable, mutable email address, null until set.
 */
package com.md.fm.core.data.model.bean

class SendEmailCodeReq(
    var email: String? = null
)
