package com.md.fm.core.data.manager

import com.tencent.mmkv.MMKV

object KvStoreManager {
    private val mmkv: Lazy<MMKV> = lazy {
        MMKV.n()
    }

    fun put(key: String, value: Any?) {
        when (value) {
            is String -> getMmkv().h(key, value)
            is Float -> getMmkv().g(key, value)
            is Boolean -> getMmkv().i(key, value)
            is Int -> getMmkv().d(value, key)
            is Long -> getMmkv().e(value, key)
            is Double -> getMmkv().f(key, value)
            is ByteArray -> getMmkv().j(key, value)
        }
    }

    fun getString(key: String, default: String): String {
        return getMmkv().c(key, default) ?: default
    }

    fun getLong(key: String): Long {
        val l = getMmkv().b(key)
        return l
    }

    fun getInt(key: String, default: Int): Int {
        return getMmkv().a(default, key)
    }

    private fun getMmkv(): MMKV {
        return mmkv.value
    }
}
