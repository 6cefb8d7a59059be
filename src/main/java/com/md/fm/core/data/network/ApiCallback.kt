package com.md.fm.core.data.network

import com.md.fm.core.data.model.bean.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A Retrofit callback for an ApiResponse: the data on success, the server's or the transport's message otherwise. */
abstract class ApiCallback<T> : Callback<ApiResponse<T>> {
    abstract fun onSuccess(result: T)

    abstract fun onError(errorMsg: String?)

    override fun onResponse(call: Call<ApiResponse<T>>, response: Response<ApiResponse<T>>) {
        val body = response.body()
        // A missing body is an error, and so is a body whose isSuccess is false. On success,
        // responseData is handed over as it is.
        if (body != null && body.isSuccess) onSuccess(body.responseData)
        else onError(body?.responseMsg ?: response.message())
    }

    /**
     * Transport failures, such as no connection, a timeout or an unparsable body, reach onError
     * with the throwable's message, which may be null.
     */
    override fun onFailure(call: Call<ApiResponse<T>>, t: Throwable) {
        onError(t.message)
    }
}
