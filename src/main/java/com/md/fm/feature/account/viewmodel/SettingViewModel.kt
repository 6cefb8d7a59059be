/*
 * Backs a settings screen: on creation it loads the cache size, the online and download quality
 * choices and the two mobile-traffic switches into LiveData. Each save method writes the
 * preference first, then sets the matching MutableLiveData. A derived field built with the
 * project's switchMap extension follows each of those MutableLiveData. Loads run in viewModelScope
 * coroutines, so values keep their defaults ("", 0, false) until they finish.
 */
package com.md.fm.feature.account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.md.fm.core.data.ext.observeOrDefault
import com.md.fm.core.data.ext.putPreference
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.repository.SettingRepository
import com.md.fm.core.data.util.MobileTrafficUtil
import com.md.fm.core.data.util.QualityUtil
import com.md.fm.core.ui.ext.showToastById
import com.md.fm.core.ui.ext.showToastText
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SettingViewModel(val repository: SettingRepository) : BaseViewModel() {

    /**
     * A new list, but its item objects are shared with repository.settingItems, so
     * setTrafficItemEnabled's flag changes show in both.
     */
    val trafficItems = ArrayList(repository.settingItems)
    val cacheSize = MutableLiveData("")
    val qualityOptions = repository.qualityItems

    /**
     * Online and download pickers each get their own list copy of the quality options.
     */
    val onlineOptions = ArrayList(qualityOptions)
    val onlineQualityType = MutableLiveData(0)
    val onlineQualityTypeData = onlineQualityType.switchMap()

    val downloadOptions = ArrayList(qualityOptions)
    val downloadQualityType = MutableLiveData(0)
    val downloadQualityTypeData = downloadQualityType.switchMap()

    val onlineTrafficEnabled = MutableLiveData(false)
    val onlineTrafficEnabledData = onlineTrafficEnabled.switchMap()
    val downloadTrafficEnabled = MutableLiveData(false)
    val downloadTrafficEnabledData = downloadTrafficEnabled.switchMap()

    init {
        viewModelScope.launch {
            cacheSize.value = repository.getCacheSize()
        }
        // Separate launches let quality and traffic values arrive without waiting for the cache
        // size.
        viewModelScope.launch {
            onlineQualityType.value = QualityUtil.getOnlineQuality()
            downloadQualityType.value = QualityUtil.getDownloadQuality()
        }
        viewModelScope.launch {
            // first() reads the stored value, or false when unset, once; later preference changes
            // reach these LiveData only through saveMobileTraffic.
            onlineTrafficEnabled.value = MobileTrafficUtil.getPreferences().observeOrDefault(
                MobileTrafficUtil.onlineMobileTrafficKey, false
            ).first()
            downloadTrafficEnabled.value = MobileTrafficUtil.getPreferences().observeOrDefault(
                MobileTrafficUtil.downloadMobileTrafficKey, false
            ).first()
        }
    }

    fun clearCache() {
        viewModelScope.launch {
            try {
                repository.clearCache()
                // Launched as a child so the success toast shows without waiting for the size
                // recount.
                viewModelScope.launch {
                    cacheSize.value = repository.getCacheSize()
                }
                showToastById(R.string.clear_cache_success)
            } catch (e: Exception) {
                showToastText(e.message)
            }
        }
    }

    fun saveDownloadQualityType(quality: Int) {
        viewModelScope.launch {
            // Stored as a string; the LiveData changes only after the write returns.
            QualityUtil.getPreferences().putPreference(QualityUtil.downloadQualityKey, quality.toString())
            downloadQualityType.value = quality
        }
    }

    fun saveMobileTraffic(enable: Boolean, isOnline: Boolean) {
        viewModelScope.launch {
            if (isOnline) {
                MobileTrafficUtil.getPreferences().putPreference(MobileTrafficUtil.onlineMobileTrafficKey, enable)
                onlineTrafficEnabled.value = enable
            } else {
                MobileTrafficUtil.getPreferences().putPreference(MobileTrafficUtil.downloadMobileTrafficKey, enable)
                downloadTrafficEnabled.value = enable
            }
        }
    }

    fun saveOnlineQualityType(quality: Int) {
        viewModelScope.launch {
            QualityUtil.getPreferences().putPreference(QualityUtil.onlineQualityKey, quality.toString())
            onlineQualityType.value = quality
        }
    }

    // Marks the play or download traffic item and returns its position in the list.
    fun setTrafficItemEnabled(enable: Boolean, isOnline: Boolean): Int {
        val type = if (isOnline) "net_play" else "net_download"
        // first throws if no item has this type; with items typed net_play then net_download and
        // isOnline false, index is 1.
        val index = trafficItems.withIndex().first { it.value.type == type }.index
        // A null entry is skipped, but its index is still returned.
        trafficItems[index]?.selected = enable
        return index
    }
}
