/*
 * Strips the accessOKCache query parameter from every request. When that parameter was "true", it
 * also sets a request Cache-Control of no-transform with a max-age taken from the OKMaxAge header,
 * so the cache may serve stored responses up to that age.
 */
package network

import com.md.fm.core.common.ext.LogUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

class MaxAgeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain
        val request = realChain.request()
        val builder: Request.Builder
        val url = request.url
        val s = url.queryParameter("accessOKCache")
        if (s == "true") {
            //获取请求头中自定义的缓存时间
            val okMaxAge = request.header("OKMaxAge")
            var maxAge: Int? = null
            if (okMaxAge != null) {
                try {
                    // A non-numeric header is only logged, leaving maxAge null so the default
                    // applies; for example, "abc" gives 604800 seconds.
                    maxAge = Integer.parseInt(okMaxAge)
                } catch (e: Exception) {
                    e.message?.let { LogUtils.log(it) }
                }
            }
            val maxAgeValue = maxAge ?: 604800


            builder = request.newBuilder()
            val urlBuilder = url.newBuilder()
            urlBuilder.removeAllQueryParameters("accessOKCache")
            val build = urlBuilder.build()
            builder.url(build)
            val cacheControlBuilder = CacheControl.Builder()
            cacheControlBuilder.noTransform()
            // Only an explicit negative OKMaxAge such as "-5" reaches this, since the default is
            // positive.
            if (maxAgeValue < 0) {
                throw IllegalArgumentException("maxAge < 0: $maxAgeValue")
            }
            cacheControlBuilder.maxAge(maxAgeValue, TimeUnit.SECONDS)
            builder.cacheControl(cacheControlBuilder.build())
        } else {
            // The flag is removed here too, so a value other than "true" never reaches the server.
            builder = request.newBuilder()
            val urlBuilder = url.newBuilder()
            urlBuilder.removeAllQueryParameters("accessOKCache")
            val build = urlBuilder.build()
            builder.url(build)
        }
        val req = builder.build()
        return realChain.proceed(req)
    }
}
