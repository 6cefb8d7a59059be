/*
 * Wraps each response body so that reading it logs the percentage read; the response otherwise
 * passes through unchanged, and a response without a body is returned as is.
 */
package com.md.fm.core.common.util.glide

import com.md.fm.core.common.ext.LogUtils
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/** OkHttp interceptor of Glide's image client: follows how much of each image body has been read. */
class ProgressInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        val url = chain.request().url.toString()
        return response.newBuilder().body(ProgressBody(url, body)).build()
    }

    private class ProgressBody(private val url: String, private val body: ResponseBody) : ResponseBody() {
        /**
         * Lazy, so the wrapper is built once and every source() call shares the same counter.
         */
        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var read = 0L
                var lastPercent = -1L
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val n = super.read(sink, byteCount)
                    // At the end of the stream read returns -1, which is not counted.
                    if (n > 0) read += n
                    val total = body.contentLength()
                    // An unknown length (-1) or zero skips logging and avoids dividing by zero.
                    if (total > 0) {
                        // For example 512 of 2048 bytes gives 25; integer division drops any
                        // fraction.
                        val percent = read * 100 / total
                        // Logs only when the percentage moves, so at most one line per percent.
                        if (percent != lastPercent) {
                            lastPercent = percent
                            LogUtils.debug("image $url: $percent%")
                        }
                    }
                    return n
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()
        override fun contentLength(): Long = body.contentLength()
        override fun source(): BufferedSource = source
    }
}
