package network

import client.NetInterceptor
import com.md.fm.core.common.ext.LogUtils
import interception.RealChain
import okhttp3.l
import okhttp3.p_2
import java.util.concurrent.TimeUnit

class MaxAgeInterceptor : NetInterceptor {
    override fun intercept(chain: NetInterceptor.Chain): p_2 {
        val realChain = chain as RealChain
        val request = realChain.request
        val builder: l.a_2
        val url = request.a
        val s = url.i("accessOKCache")
        if (s == "true") {
            //获取请求头中自定义的缓存时间
            val okMaxAge = request.c.c("OKMaxAge")
            var maxAge: Int? = null
            if (okMaxAge != null) {
                try {
                    maxAge = Integer.parseInt(okMaxAge)
                } catch (e: Exception) {
                    e.message?.let { LogUtils.log(it) }
                }
            }
            val maxAgeValue = maxAge ?: 604800


            builder = request.b()
            val urlBuilder = url.g()
            urlBuilder.j()
            val build = urlBuilder.c()
            builder.a = build
            val cacheControlBuilder = okhttp3.c_2.a_2()
            cacheControlBuilder.d = true
            if (maxAgeValue < 0) {
                throw IllegalArgumentException("maxAge < 0: $maxAgeValue")
            }
            val seconds = TimeUnit.SECONDS.toSeconds(maxAgeValue.toLong())
            cacheControlBuilder.b = if (seconds > Int.MAX_VALUE) Int.MAX_VALUE else seconds.toInt()
            builder.a(cacheControlBuilder.a())
        } else {
            builder = request.b()
            val urlBuilder = url.g()
            urlBuilder.j()
            val build = urlBuilder.c()
            builder.a = build
        }
        val req = l(builder)
        return realChain.proceed(req)
    }
}
