/*
 * Keeps the offset in milliseconds between server time and the local clock. The last saved value
 * is loaded from a DataStore on first use, and a new one is saved when a server timestamp moves it
 * by more than three seconds. State lives in the object, and writes run on a main-thread coroutine
 * scope.
 */
package com.md.fm.core.data.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import com.blankj.utilcode.util.TimeUtils
import com.md.fm.core.common.getAppContext
import com.md.fm.core.data.ext.getOrElse
import com.md.fm.core.data.ext.putPreference
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.util.StringUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**服务器时间与客户端时间差值*/
object SyncTimeUtil {
    private var syncTimeOffset: Long = 0L
    val serverTimeOffset: Long get() = syncTimeOffset
    private var started = false

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val syncTimeOffsetKey = longPreferencesKey("sync_time_offset")

    /**
     * Loading starts when the object is first touched. Until this coroutine sets started,
     * setServerTime ignores its input.
     */
    init {
        scope.launch {
            started = true
            syncTimeOffset = getPreferences().getOrElse(syncTimeOffsetKey, 0L)
                .first()
        }
    }

    fun setServerTime(time: String?) {//"2022-11-16 02:41:57"
        try {
            if (!started) {
                return
            }
            if (StringUtils.isBlank(time)) {
                return
            }
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            sdf.timeZone = TimeZone.getTimeZone("GMT")

            // The string is parsed as GMT and the local time is cut to whole seconds. A server
            // time of 1,000,010,000 ms against a local 1,000,002,750 ms gives an offset of 8,000.
            val ts = TimeUtils.string2Millis(time, sdf) - System.currentTimeMillis() / 1000 * 1000
            try {
                if (abs(ts - syncTimeOffset) > 3000L) {//与缓存差异大于3秒才覆盖缓存
                    // With a saved offset of 4,000, the new 8,000 differs by 4,000 and replaces
                    // it. A difference of 3,000 or less keeps the old value.
                    syncTimeOffset = ts
                    scope.launch {
                        getPreferences().putPreference(syncTimeOffsetKey, syncTimeOffset)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getPreferences(): DataStore<Preferences> {
        return EntryPointAccessors.fromApplication(getAppContext(), PreferenceStoreProvider::class.java)
            .getDataStore()
    }

    interface PreferenceStoreProvider {
        fun getDataStore(): DataStore<Preferences>
    }
}
