package com.md.fm.core.data.network

import com.md.fm.core.common.network.ApiResult
import com.md.fm.core.common.network.AppException

/** Check that the repositories run on each API response before they use it. */
object ResponseChecker {

    /** Throws the server's error as an [AppException] when [response] did not succeed. */
    @JvmStatic
    fun check(response: ApiResult<*>) {
        // The server's message is passed both as the message and as the detail. A successful
        // response passes through untouched.
        if (!response.isSuccess) throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
    }
}
