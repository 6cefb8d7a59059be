package network

import client.HttpClient
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.google.gson.FieldNamingPolicy
import com.google.gson.InstanceCreator
import com.google.gson.LongSerializationPolicy
import com.google.gson.ReflectionAccessFilter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.k_2
import com.md.fm.core.common.getAppContext
import converter.JsonConverterFactory
import net.BaseHttpConfig
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.g0_2
import timeout.TimeConstants
import java.io.File
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.Collections

object NetworkConfig : BaseHttpConfig() {
    val cookieJar: Lazy<PersistentCookieJar> =
        lazy(CookieJarInitializer())

    override fun configureClient(builder: HttpClient.Builder): HttpClient.Builder {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.a = emptySet()
        loggingInterceptor.b = emptySet()
        loggingInterceptor.c = HttpLoggingInterceptor.Level.NONE
        loggingInterceptor.c = HttpLoggingInterceptor.Level.NONE
        builder.cache = okhttp3.b(File(getAppContext().cacheDir, "fm_cache"))
        builder.cookieJar = cookieJar.value
        builder.addInterceptor(loggingInterceptor)
        builder.addInterceptor(OfflineCacheInterceptor())
        builder.addInterceptor(MaxAgeInterceptor())
        builder.addNetworkInterceptor(SignatureInterceptor())
        builder.addNetworkInterceptor(CacheControlInterceptor())
        builder.connectTimeout = TimeConstants.defaultTimeout()
        builder.readTimeout = TimeConstants.defaultTimeout()
        builder.writeTimeout = TimeConstants.defaultTimeout()
        return builder
    }

    override fun configureRetrofit(builder: g0_2.a_2): g0_2.a_2 {
        val excluder = k_2.c
        val longSerializationPolicy = LongSerializationPolicy.DEFAULT
        val fieldNamingPolicy = FieldNamingPolicy.IDENTITY
        val instanceCreators = HashMap<Type, InstanceCreator<*>>()
        val factories = ArrayList<TypeAdapterFactory>()
        val extraFactories = ArrayList<TypeAdapterFactory>()
        val defaultStyle = com.google.gson.i_2.l_2
        val objectNumberPolicy = com.google.gson.i_2.n
        val numberPolicy = com.google.gson.i_2.o
        val reflectionFilters = ArrayDeque<ReflectionAccessFilter>()
        val allFactories = ArrayList<TypeAdapterFactory>(extraFactories.size + factories.size + 3)
        allFactories.addAll(factories)
        Collections.reverse(allFactories)
        val reversedExtraFactories = ArrayList(extraFactories)
        Collections.reverse(reversedExtraFactories)
        allFactories.addAll(reversedExtraFactories)
        val gson = com.google.gson.i_2(
            excluder,
            fieldNamingPolicy,
            HashMap(instanceCreators),
            defaultStyle,
            longSerializationPolicy,
            ArrayList(factories),
            ArrayList(extraFactories),
            allFactories,
            objectNumberPolicy,
            numberPolicy,
            ArrayList(reflectionFilters)
        )
        builder.c.add(JsonConverterFactory(gson))
        return builder
    }
}
