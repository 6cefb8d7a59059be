/*
 * Starts MMKV through AndroidX App Startup and logs the root directory it returns.
 */
package com.md.fm.core.data.startup

import android.content.Context
import androidx.startup.Initializer
import com.md.fm.core.common.ext.LogUtils
import com.tencent.mmkv.MMKV

class MMKVInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Initialize MMKV
        val dir = MMKV.initialize(context.applicationContext)
        LogUtils.log(dir)
        LogUtils.log("KVStoreManager init")
    }

    /**
     * An empty list lets App Startup run this without waiting on other initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
