package com.md.fm.core.data.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import com.md.fm.core.common.getAppContext
import com.md.fm.core.data.ext.getOrElse
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import com.md.fm.core.common.network.NetworkUtils

private fun getPreferences(): DataStore<Preferences> {
    return EntryPointAccessors.fromApplication(getAppContext(), TrafficStoreProvider::class.java)
        .getDataStore()
}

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


private val downloadMobileTrafficKey = PreferencesKeys.booleanKey("download_mobile_traffic")
private val onlineMobileTrafficKey = PreferencesKeys.booleanKey("online_mobile_traffic")

var downloadAlertShown = false
var playAlertShown = false
