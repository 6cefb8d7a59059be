// Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, not served by Maven Central): a request whose
// "Domain-Name" header names a registered domain is sent to that domain's base URL instead of Retrofit's one.
package me.jessyan.retrofiturlmanager

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.ConcurrentHashMap

class RetrofitUrlManager private constructor() {
    private val domains = ConcurrentHashMap<String, HttpUrl>()

    private val interceptor = Interceptor { chain ->
        val request = chain.request()
        val name = request.header(DOMAIN_NAME) ?: return@Interceptor chain.proceed(request)
        val builder = request.newBuilder().removeHeader(DOMAIN_NAME)
        val domain = domains[name]
        if (domain != null) {
            // Only scheme, host and port are swapped, unlike the real manager, which also applies
            // the domain URL's path.
            val url = request.url.newBuilder()
                .scheme(domain.scheme).host(domain.host).port(domain.port).build()
            builder.url(url)
        }
        chain.proceed(builder.build())
    }

    fun putDomain(domainName: String, domainUrl: String) {
        domains[domainName] = domainUrl.toHttpUrl()
    }

    fun fetchDomain(domainName: String): HttpUrl? = domains[domainName]

    fun with(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addInterceptor(interceptor)

    companion object {
        const val DOMAIN_NAME = "Domain-Name"
        private val sharedInstance by lazy { RetrofitUrlManager() }

        @JvmStatic
        fun getInstance(): RetrofitUrlManager = sharedInstance
    }
}
