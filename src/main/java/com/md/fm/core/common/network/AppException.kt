/*
 * Exception that holds an error code, a message to show and a text to log, built from raw values
 * or from an Error's key and value.
 */
package com.md.fm.core.common.network

class AppException : Exception {
    var errorMsg: String
    var errCode: Int

    var errorLog : String?

    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        // Passing null for errorLog makes it copy the final message.
        this.errorLog = errorLog ?: this.errorMsg
    }

    constructor(error: Error, e: Throwable?) : super() {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
    }



}
