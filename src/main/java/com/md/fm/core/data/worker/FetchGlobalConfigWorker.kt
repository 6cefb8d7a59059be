/*
 * Loads the global configuration, first from the disk cache and then from the server, and
 * publishes it through AgreementUrls. Inside runCatching, a cached GlobalConfigBean sets
 * agreementState to true and sets AgreementUrls.globalConfig before the network call. The fetched
 * bean is then applied the same way and written back to the cache under GLOBAL_CONFIG_KEY. If the
 * fetch or the cast throws, the worker returns failure and whatever the cache set stays in place.
 */
package com.md.fm.core.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.PublicApi
import com.blankj.utilcode.util.CacheDiskUtils
import com.md.fm.core.common.getAppContext
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.manager.AgreementUrls
import com.md.fm.core.data.model.bean.GlobalConfigBean
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.EntryPointAccessors

class FetchGlobalConfigWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ApiServiceProvider {
        val apiService: PublicApi
    }

    override suspend fun doWork(): Result {

        val result = runCatching {
            // getSerializable returns null when nothing is stored, and the is-check guards against
            // a different type stored under the key.
            val cache = CacheDiskUtils.getInstance().getSerializable(GLOBAL_CONFIG_KEY)
            if (cache != null && cache is GlobalConfigBean) {
                // postValue is used because doWork runs off the main thread.
                AgreementUrls.agreementState.postValue(true)
                var globalConfig = if (AgreementUrls.globalConfig == null) {
                    cache.globalConfig
                } else {
                    cache.globalConfig
                }
                AgreementUrls.globalConfig = globalConfig
                cache.payConfig
            }

            EntryPointAccessors.fromApplication(getAppContext(), ApiServiceProvider::class.java)
                .apiService
                .getGlobalConfig().response as GlobalConfigBean
        }
        result.getOrNull()?.let {
            AgreementUrls.agreementState.postValue(true)
            AgreementUrls.globalConfig = it.globalConfig
            it.payConfig

            // the serialized config goes to the app's disk cache
            CacheDiskUtils.getInstance().put(GLOBAL_CONFIG_KEY, it)

            LogUtils.i("doWork success")
            return Result.success()
        } ?: run {
            return Result.failure()
        }
    }

    companion object {
        const val GLOBAL_CONFIG_KEY = "global_config"
    }
}
