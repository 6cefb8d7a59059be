package network

import client.NetInterceptor
import com.md.fm.core.common.getAppContext
import com.md.fm.core.common.ext.LogUtils
import interception.RealChain
import com.md.fm.core.common.network.NetworkUtils
import okhttp3.l
import okhttp3.p_2

class OfflineCacheInterceptor : NetInterceptor {
    override fun intercept(chain: NetInterceptor.Chain): p_2 {
        val realChain = chain as RealChain
        var request = realChain.request
        val builder = request.b()

        /**
         * 根据网络状态设置缓存策略
         */
        if (NetworkUtils.isNetworkAvailable(getAppContext())) {
            builder.a(okhttp3.c_2.o)

        } else {
            LogUtils.e("isNetworkAvailable false, FORCE_CACHE ====>")
            builder.a(okhttp3.c_2.p)//强制缓存

        }
        request = l(builder)
        val response = realChain.proceed(request)
        return response
    }
}
