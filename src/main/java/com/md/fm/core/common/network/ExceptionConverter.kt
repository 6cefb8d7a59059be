/*
 * Maps any request failure to an AppException of the matching Error kind, passing the original
 * throwable along.
 */
package com.md.fm.core.common.network

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

/** Turns whatever a request threw into the AppException the screens show. */
object ExceptionConverter {
    /**
     * Branches are tried in order, so an AppException is returned as is and never wrapped twice;
     * an HTTP error status counts as a network error, and unlisted throwables become UNKNOWN.
     */
    @JvmStatic
    fun convert(e: Throwable): AppException = when (e) {
        is AppException -> e
        is HttpException, is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
        is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
        is JsonParseException, is JSONException -> AppException(Error.PARSE_ERROR, e)
        else -> AppException(Error.UNKNOWN, e)
    }
}
