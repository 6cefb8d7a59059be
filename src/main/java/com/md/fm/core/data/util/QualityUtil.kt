/*
 * Reads the user's online and download quality choices from a Preferences DataStore. It uses them
 * to pick a stream edition by bitrate, and falls back to the network type when no explicit choice
 * is set.
 */
package com.md.fm.core.data.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.md.fm.core.common.getAppContext
import com.md.fm.core.data.ext.getOrElse
import com.md.fm.core.data.model.bean.AlbumProgramDetailBean
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import com.md.fm.core.common.network.NetworkUtils

object QualityUtil {
    /**
     * Both settings are stored as strings, and the readers convert them to Int.
     */
    val onlineQualityKey = stringPreferencesKey("online_quality")
    val downloadQualityKey = stringPreferencesKey("download_quality")

    fun getPreferences(): DataStore<Preferences> {
        return EntryPointAccessors.fromApplication(getAppContext(), QualityStoreProvider::class.java)
            .getDataStore()
    }

    suspend fun getDownloadQuality(): Int {
        val quality = getPreferences().getOrElse(downloadQualityKey, "0")
            .first()
        // A missing key yields "0", and text that is not a number also ends as 0.
        return try {
            quality.toInt()
        } catch (e: Exception) {
            0
        }
    }

    suspend fun getOnlineQuality(): Int {
        val quality = getPreferences().getOrElse(onlineQualityKey, "0")
            .first()
        return try {
            quality.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun chooseEdition(
        quality: Int,
        playUrl: AlbumProgramDetailBean.ProgramUrlBean?
    ): AlbumProgramDetailBean.ProgramUrlBean.EditionBean? {
        val editions = playUrl?.editions
        if (editions.isNullOrEmpty()) {
            return null
        }
        val isMobile = NetworkUtils.isMobileNetwork(getAppContext())
        val low = editions.sortedBy { it.bitrate }[0]
        val high = editions.sortedByDescending { it.bitrate }[0]
        // Quality 1 forces the lowest bitrate and 2 the highest, while any other value follows the
        // network. With bitrates 64, 128 and 320, quality 0 gives 64 on mobile data and 320
        // otherwise.
        return when {
            quality == 1 -> low
            quality == 2 -> high
            isMobile -> low
            else -> high
        }
    }
}
