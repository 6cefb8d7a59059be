/*
 * Fetches the server's base-URL configuration in the background and applies it to networking and
 * local storage. doWork gets PublicApi through a Hilt entry point and calls getBaseUrl inside
 * runCatching, so a thrown error or a response that is not a UrlConfigBean both end as a null
 * result. On success each of the four URLs, or its built-in default when the field is null, is
 * registered with RetrofitUrlManager and saved to MmkvStore under the same key. With no result the
 * worker asks WorkManager to retry.
 */
package com.md.fm.core.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.PublicApi
import com.md.fm.core.common.getAppContext
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.manager.MmkvStore
import com.md.fm.core.data.model.bean.UrlConfigBean
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.EntryPointAccessors
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class FetchBaseUrlConfigWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ApiServiceProvider {
        val apiService: PublicApi
    }

    override suspend fun doWork(): Result {
        val result = runCatching {
            EntryPointAccessors.fromApplication(getAppContext(),
                ApiServiceProvider::class.java).apiService.getBaseUrl().response as UrlConfigBean
        }
        result.getOrNull()?.let {
            var baseUrl = it.baseurl ?: "https://mediaapi.radio.example/"
            val baseUrlMedia = it.mediaBaseurl ?: "https://mediaapi.radio.example/"
            val baseUrlWallet = it.walletBaseUrl ?: "https://subaccountapi.radio.example/"
            val baseUrlPayment = it.paymentBaseUrl ?: "https://payapi.radio.example/"
            LogUtils.i("worker -> baseUrl: $baseUrl, mediaBaseUrl: $baseUrlMedia, walletBaseUrl: $baseUrlWallet, paymentBaseUrl: $baseUrlPayment")

            val manager = RetrofitUrlManager.getInstance()
            // RetrofitUrlManager sends requests tagged with a domain name to the URL put under
            // that name, so this switches hosts at runtime without rebuilding the Retrofit
            // clients.
            manager.putDomain("key_base_url", baseUrl)
            manager.putDomain("key_base_url_media", baseUrlMedia)
            manager.putDomain("key_base_url_wallet", baseUrlWallet)
            manager.putDomain("key_base_url_payment", baseUrlPayment)

            // The same keys are persisted so the values outlive the process.
            MmkvStore.putValue("key_base_url", baseUrl)
            MmkvStore.putValue("key_base_url_media", baseUrlMedia)
            MmkvStore.putValue("key_base_url_wallet", baseUrlWallet)
            MmkvStore.putValue("key_base_url_payment", baseUrlPayment)
            LogUtils.i("doWork success")
            return Result.success()
        }?: run {
            // Retry lets WorkManager run the worker again later with backoff.
            return Result.retry()
        }
    }
}
