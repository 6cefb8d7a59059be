/*
 * Tracks first launch, app updates and privacy consent. checkInitData is the entry point: on an
 * uninitialised start it only records install data, otherwise it compares the stored version name
 * with the running one, stamps an update time on change, and queues two config fetches. Version
 * and consent live in DataStore; install times and channel go to MmkvStore.
 */
package com.md.fm.core.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.blankj.utilcode.util.AppUtils
import com.md.fm.core.common.getAppContext
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.ext.getOrElse
import com.md.fm.core.data.ext.putPreference
import com.md.fm.core.data.manager.MmkvStore
import com.md.fm.core.data.util.ChannelUtil
import com.md.fm.core.data.worker.FetchBaseUrlConfigWorker
import com.md.fm.core.data.worker.FetchGlobalConfigWorker
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit

class MainRepository(
    private val dataStore: DataStore<Preferences>
) {

    private val agreePrivacyKey = booleanPreferencesKey("key_agree_privacy_policy")
    val agreePrivacyFlow = dataStore.getOrElse(agreePrivacyKey, false)

    private val appVersionKey = stringPreferencesKey("key_app_version")
    private val appVersionFlow = dataStore.getOrElse(appVersionKey, "")


    /**
     * Workers are queued on every initialised call, not only after an update. The two requests are
     * not chained, so the one-second delay on the global config fetch does not wait for the
     * base-url fetch.
     */
    suspend fun checkInitData(isInitialized: Boolean) {
        if (!isInitialized) {
            saveFirstInstallFlag()
            return
        }

        val preAppVersion = appVersionFlow.first()
        val appVersion = AppUtils.getAppVersionName()
        // Any mismatch, including a downgrade, counts as an update; the new name is saved so the
        // next call finds them equal.
        if (preAppVersion != appVersion) {
            LogUtils.info("app has been updated")
            dataStore.putPreference(appVersionKey, AppUtils.getAppVersionName())
            MmkvStore.putValue("key_update_install_time", System.currentTimeMillis())
        }

        // 拉取接口基地址配置的后台任务
        WorkManager.getInstance(getAppContext()).enqueue(
            OneTimeWorkRequest.Builder(FetchBaseUrlConfigWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS).build()
        )
        // 开启拉取全局配置的后台任务
        WorkManager.getInstance(getAppContext()).enqueue(
            OneTimeWorkRequest.Builder(FetchGlobalConfigWorker::class.java)
                .setInitialDelay(1000L, TimeUnit.MILLISECONDS)
                .build()
        )
    }

    suspend fun saveAgreePrivacy() {
        dataStore.putPreference(agreePrivacyKey, true)
    }

    /**
     * Saving the version name here means a later initialised start sees no update; the two install
     * times come from separate clock reads and may differ slightly.
     */
    suspend fun saveFirstInstallFlag() {
        LogUtils.debug("first install app")
        dataStore.putPreference(appVersionKey, AppUtils.getAppVersionName())
        MmkvStore.putValue("key_first_install_time", System.currentTimeMillis())
        MmkvStore.putValue("key_update_install_time", System.currentTimeMillis())
        // 为第一次安装的渠道专用存储
        MmkvStore.putValue("key_first_install_channel", ChannelUtil.getChannel())
    }
}
