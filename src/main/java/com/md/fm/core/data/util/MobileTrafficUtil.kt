/*
 * Decides whether to warn the user before downloading or playing over mobile data. It combines the
 * current network type, in-memory shown-once flags and boolean permissions kept in a DataStore
 * obtained through a Hilt entry point.
 */
package com.md.fm.core.data.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.md.fm.core.common.getAppContext
import com.md.fm.core.data.ext.getOrElse
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import com.md.fm.core.common.network.NetworkUtils

object MobileTrafficUtil {
    /**
     * The JvmName avoids a JVM signature clash between this getter and getPreferences(). Each
     * access goes back to the entry point instead of caching the store.
     */
    @get:JvmName("preferencesStore")
    val preferences: DataStore<Preferences>
        get() = getPreferences()

    suspend fun needAlertWhenDownload(): Boolean = needAlertUserToAllowUseMobileTrafficWhenDownload()

    fun getPreferences(): DataStore<Preferences> {
        return EntryPointAccessors.fromApplication(getAppContext(), TrafficStoreProvider::class.java)
            .getDataStore()
    }

    /**
     * Returns true only on a mobile network, with the alert not yet shown, and with no stored true
     * permission. A missing key counts as false, so it still alerts.
     */
    suspend fun needAlertUserToAllowUseMobileTrafficWhenDownload(): Boolean {
        val isMobile = NetworkUtils.isMobileNetwork(getAppContext())
        return when {
            !isMobile -> false
            downloadAlertShown -> false
            else -> {
                val downloadMobileTraffic =
                    getPreferences().getOrElse(downloadMobileTrafficKey, false)
                        .first()
                !downloadMobileTraffic
            }
        }
    }

    suspend fun needAlertUserToAllowUseMobileTrafficWhenPlay(): Boolean {
        val isMobile = NetworkUtils.isMobileNetwork(getAppContext())
        return when {
            !isMobile -> false
            playAlertShown -> false
            else -> {
                val playMobileTraffic =
                    getPreferences().getOrElse(onlineMobileTrafficKey, false)
                        .first()
                !playMobileTraffic
            }
        }
    }


    val downloadMobileTrafficKey = booleanPreferencesKey("download_mobile_traffic")
    val onlineMobileTrafficKey = booleanPreferencesKey("online_mobile_traffic")

    /**
     * These flags live only in memory, so each new process starts with both false, while the
     * stored keys persist.
     */
    var downloadAlertShown = false
    var playAlertShown = false
}
