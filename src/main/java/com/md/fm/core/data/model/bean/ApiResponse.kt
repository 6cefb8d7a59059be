package com.md.fm.core.data.model.bean

import com.md.fm.core.common.getAppContext
import com.md.fm.core.data.R
import com.md.fm.core.common.network.ApiResult

data class ApiResponse<T>(var response: T? = null, var errorResponse: ErrorResponse? = null) :
    ApiResult<T>() {
    /**
     * Zero whenever there is no error response or it carries no code.
     */
    override val responseCode: Int
        get() = errorResponse?.code ?: 0

    // Without an error response the message is empty; a missing message falls back to the generic server error text
    override val responseMsg: String
        get() = errorResponse?.let {
            it.message ?: getAppContext().resources.getString(R.string.server_err)
        } ?: ""
    /**
     * Throws NullPointerException when response is null; read it only after isSuccess is true.
     */
    override val responseData: T
        get() = response!!

    override val isSuccess: Boolean
        get() = response != null
}
