/*
 * Configures the OkHttp client with a 50 MiB (52,428,800-byte) disk cache, persistent cookies,
 * interceptors and timeouts, and configures Retrofit with a Gson converter.
 */
package network

import okhttp3.OkHttpClient
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.google.gson.GsonBuilder
import com.md.fm.core.common.getAppContext
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

object NetworkConfig : BaseHttpConfig() {
    private const val CACHE_SIZE = 50L * 1024 * 1024

    val cookieJar: Lazy<PersistentCookieJar> =
        lazy(CookieJarInitializer())

    override fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE makes this interceptor log nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.cache(okhttp3.Cache(File(getAppContext().cacheDir, "fm_cache"), CACHE_SIZE))
        builder.cookieJar(cookieJar.value)
        builder.addInterceptor(loggingInterceptor)
        // Application interceptors run in the order added, so MaxAgeInterceptor sees the request
        // after OfflineCacheInterceptor and, for flagged requests, replaces the cache policy set
        // there.
        builder.addInterceptor(OfflineCacheInterceptor())
        builder.addInterceptor(MaxAgeInterceptor())
        // Network interceptors run below the cache, so signing and the Cache-Control rewrite apply
        // only to requests that reach the network, and the rewritten headers are what get cached.
        builder.addNetworkInterceptor(SignatureInterceptor())
        builder.addNetworkInterceptor(CacheControlInterceptor())
        builder.connectTimeout(TimeConstants.defaultTimeout())
        builder.readTimeout(TimeConstants.defaultTimeout())
        builder.writeTimeout(TimeConstants.defaultTimeout())
        return builder
    }

    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        val gson = GsonBuilder().create()
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        return builder
    }
}
