package network

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** Builds the OkHttpClient and Retrofit from the two hooks of its subclass and creates the api/ services. */
abstract class BaseHttpConfig {
    /** The one base URL setting; requests whose Domain-Name has a registered domain go there instead. */
    var baseUrl: String = DEFAULT_BASE_URL

    val client: OkHttpClient by lazy {
        // RetrofitUrlManager adds its interceptor before the subclass hook, so domain switching
        // runs ahead of any interceptors added there.
        configureClient(RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())).build()
    }

    val retrofit: Retrofit by lazy {
        // baseUrl is read only once, here. Changing it after first use has no effect, and Retrofit
        // requires it to end in "/".
        configureRetrofit(Retrofit.Builder().baseUrl(baseUrl).client(client)).build()
    }

    abstract fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        const val DEFAULT_BASE_URL = "https://mediaapi.radio.example/"
    }
}
