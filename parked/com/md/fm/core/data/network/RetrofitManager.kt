/*
 * Sets up the app's HTTP client and JSON converter. f fills the builder it receives with an
 * fm_cache directory under the app cache, a persisted cookie jar, five interceptors and three time
 * values. g builds a Gson instance and registers it on the second builder through l8.a_2. Both
 * return the builder they were given, so settings can be chained.
 */
package com.md.fm.core.data.network

import com.android.billingclient.api.a_2
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.FieldNamingPolicy
import com.google.gson.InstanceCreator
import com.google.gson.LongSerializationPolicy
import com.google.gson.TypeAdapterFactory
import com.google.gson.h_2
import com.google.gson.internal.e_2
import com.md.fm.core.common.getAppContext
import okhttp3.c_2
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.u_2
import retrofit2.z_2
import java.io.File
import java.lang.reflect.Type
import java.util.Collections
import java.util.concurrent.TimeUnit

object RetrofitManager : a_2() {
    /**
     * Created on first use, so getAppContext() must already work when f first runs. Cookies are
     * kept in SharedPreferences and survive app restarts.
     */
    private val cookieJar: Lazy<PersistentCookieJar> = lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(getAppContext()))
    }

    override fun f(builder: u_2.a_2): u_2.a_2 {
        // 初始化自定义拦截器和配置
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // NONE makes this interceptor log nothing; raise the level to see traffic.
            level = HttpLoggingInterceptor.Level.NONE
        }
        builder.apply {
            k_2 = c_2(File(getAppContext().cacheDir, "fm_cache"))
            j = cookieJar.value
            a(loggingInterceptor)
            a(MonitorInterceptor())
            a(HttpsInterceptor())
            // These two go into list d rather than through a(), so they are held apart from the
            // three above.
            d.add(SecondaryUrlInterceptor())
            d.add(RetryInterceptor())
            // s, t and u all receive the same value built from seconds.
            val unit = TimeUnit.SECONDS
            s = t7.b.b(unit)
            t = t7.b.b(unit)
            u = t7.b.b(unit)
        }
        return builder
    }

    override fun g(builder: z_2.a_2): z_2.a_2 {
        val excluder = e_2.f
        val longPolicy = LongSerializationPolicy.DEFAULT
        val namingPolicy = FieldNamingPolicy.IDENTITY
        val instanceCreators = HashMap<Type, InstanceCreator<*>>()
        val factories = ArrayList<TypeAdapterFactory>()
        val hierarchyFactories = ArrayList<TypeAdapterFactory>()
        // 合并两个工厂列表，各自倒序
        val allFactories = ArrayList<TypeAdapterFactory>(hierarchyFactories.size + factories.size + 3)
        allFactories.addAll(factories)
        Collections.reverse(allFactories)
        val reversedHierarchy = ArrayList<TypeAdapterFactory>(hierarchyFactories)
        Collections.reverse(reversedHierarchy)
        allFactories.addAll(reversedHierarchy)
        val gson = h_2(excluder, namingPolicy, instanceCreators, true, longPolicy, factories, hierarchyFactories, allFactories)
        builder.d.add(l8.a_2(gson))
        return builder
    }
}
