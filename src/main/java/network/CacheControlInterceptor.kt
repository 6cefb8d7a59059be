package network

import okhttp3.Interceptor
import okhttp3.Response

/**
 *  缓存时间的控制
 *
 */
class CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain
        val request = realChain.request()
        val response = realChain.proceed(request)

        val method = request.method.lowercase()
        if (method == "get") {
            val builder = response.newBuilder()
            builder.removeHeader("Pragma")
            builder.header("Cache-Control", "public, max-age=" + 604800)
            return builder.build()
        }

        return response
    }
}
