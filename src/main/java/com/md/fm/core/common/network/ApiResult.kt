package com.md.fm.core.common.network

/** What every API response answers: a code, a message, the data, and whether the server reports success. */
abstract class ApiResult<T> {
    abstract val responseCode: Int
    abstract val responseMsg: String
    abstract val responseData: T
    /**
     * Each subclass decides what counts as success; nothing here ties it to responseCode.
     */
    abstract val isSuccess: Boolean
}
