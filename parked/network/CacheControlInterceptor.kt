package network

import client.NetInterceptor
import interception.RealChain
import okhttp3.p_2

/**
 *  缓存时间的控制
 *
 */
class CacheControlInterceptor : NetInterceptor {
    override fun intercept(chain: NetInterceptor.Chain): p_2 {
        val realChain = chain as RealChain
        val request = realChain.request
        val response = realChain.proceed(request)

        val method = request.b.lowercase()
        if (method == "get") {
            val builder = response.i()
            builder.f.g("Pragma")
            builder.f.h("Cache-Control", "public, max-age=" + 604800)
            return builder.a()
        }

        return response
    }
}
