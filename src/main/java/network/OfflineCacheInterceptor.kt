/*
 * Picks a cache policy per request from connectivity. When online it bypasses the cache and goes
 * to the network; when offline it uses only the cache.
 */
package network

import com.md.fm.core.common.getAppContext
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.common.network.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class OfflineCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain
        var request = realChain.request()
        val builder = request.newBuilder()

        /**
         * 根据网络状态设置缓存策略
         */
        if (NetworkUtils.isNetworkAvailable(getAppContext())) {
            builder.cacheControl(CacheControl.FORCE_NETWORK)

        } else {
            LogUtils.e("isNetworkAvailable false, FORCE_CACHE ====>")
            // With FORCE_CACHE and no usable stored response, OkHttp answers with a 504 instead of
            // contacting the server.
            builder.cacheControl(CacheControl.FORCE_CACHE)//强制缓存

        }
        request = builder.build()
        val response = realChain.proceed(request)
        return response
    }
}
