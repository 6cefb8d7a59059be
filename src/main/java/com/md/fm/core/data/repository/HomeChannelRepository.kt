/*
 * Keeps the home channel list in DataStore as one JSON string. saveChannels serialises the beans
 * with StringUtils.toJson, channelsFlow exposes the stored text, and parseChannels turns that text
 * back into beans. A separate manual key is exposed as manualFlow, but nothing here writes to it.
 */
package com.md.fm.core.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import api.PublicApi
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.md.fm.core.data.ext.getOrElse
import com.md.fm.core.data.ext.putPreference
import com.md.fm.core.data.model.bean.HomeChannelBean
import com.google.gson.reflect.TypeToken
import app.util.StringUtils

class HomeChannelRepository(
    val dataStore: DataStore<Preferences>,
    val service: PublicApi,
) {

    private val channelsKey = stringPreferencesKey("LocalHomeChannelsKey")
    val manualKey = stringPreferencesKey("LocalHomeChannelsManualKey")
    /**
     * When unset, the fallback "[]" is used, which parseChannels reads as an empty list.
     */
    val channelsFlow = dataStore.getOrElse(channelsKey, "[]")
    val manualFlow = dataStore.getOrElse(manualKey, "")

    suspend fun saveChannels(channels: List<HomeChannelBean>) {
        dataStore.putPreference(channelsKey, StringUtils.toJson(channels))
    }

    companion object {
        // 解析频道列表 JSON，格式错误时返回空列表
        @JvmStatic
        fun parseChannels(json: String): List<HomeChannelBean> {
            return try {
                Gson().fromJson<List<HomeChannelBean>>(
                    json,
                    object : TypeToken<List<HomeChannelBean>>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                // Only JsonSyntaxException ends up here; other exceptions from Gson still reach
                // the caller.
                emptyList()
            }
        }
    }
}
