/*
 * Error payload with an Int code defaulting to 0 and an optional sub-code and message.
 */
package com.md.fm.core.data.model.bean

data class ErrorResponse(
    var code: Int = 0,
    var subCode: String? = null,
    var message: String? = null
)
