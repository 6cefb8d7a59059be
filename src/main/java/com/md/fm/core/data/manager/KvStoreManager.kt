/*
 * Wraps the default MMKV instance, which is opened on first use, so MMKV must be initialized
 * before any call.
 */
package com.md.fm.core.data.manager

import com.tencent.mmkv.MMKV

object KvStoreManager {
    private val mmkv: Lazy<MMKV> = lazy {
        MMKV.defaultMMKV()
    }

    fun put(key: String, value: Any?) {
        // Only these seven types are written; any other value, null included, is ignored and the
        // old entry stays.
        when (value) {
            is String -> getMmkv().encode(key, value)
            is Float -> getMmkv().encode(key, value)
            is Boolean -> getMmkv().encode(key, value)
            is Int -> getMmkv().encode(key, value)
            is Long -> getMmkv().encode(key, value)
            is Double -> getMmkv().encode(key, value)
            is ByteArray -> getMmkv().encode(key, value)
        }
    }

    fun getString(key: String, default: String): String {
        return getMmkv().decodeString(key, default) ?: default
    }

    fun getLong(key: String): Long {
        // No default is passed, so a missing key returns MMKV's built-in default of 0.
        val l = getMmkv().decodeLong(key)
        return l
    }

    fun getInt(key: String, default: Int): Int {
        return getMmkv().decodeInt(key, default)
    }

    private fun getMmkv(): MMKV {
        return mmkv.value
    }
}
