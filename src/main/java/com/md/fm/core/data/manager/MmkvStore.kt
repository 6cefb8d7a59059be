package com.md.fm.core.data.manager

import com.tencent.mmkv.MMKV

/**
 * MMKV 存储管理类，用于封装 MMKV 的存取操作，简化 MMKV 的使用
 *
 */
object MmkvStore {

    // 懒加载初始化 MMKV 实例
    val mmkvLazy = lazy {
        // lazy is synchronized by default, so defaultMMKV() runs once, on first access. MMKV must
        // already be initialized by then.
        MMKV.defaultMMKV()
    }

    /**
     * 获取 MMKV 实例
     * @return MMKV 实例
     */
    fun getMmkv(): MMKV {
        return mmkvLazy.value
    }

    /**
     * 从存储中获取指定 key 对应的字符串值
     * @param key 存储的键
     * @param default 默认值，当存储中不存在该 key 或值为 null 时返回
     * @return 存储的字符串值或默认值
     */
    fun getString(key: String, default: String): String {
        val value = getMmkv().decodeString(key, default)
        // The elvis operator guarantees a non-null result even if decodeString returns null.
        return value ?: default
    }

    /**
     * 将指定 key 和值存入 MMKV
     * @param key 要存储的键
     * @param value 要存储的值，支持 String、Float、Boolean、Int、Long、Double、ByteArray 类型
     */
    fun putValue(key: String, value: Any?) {
        // Any other type, including null, falls through, and nothing is stored.
        when (value) {
            is String -> {
                getMmkv().encode(key, value)
            }

            is Float -> {
                getMmkv().encode(key, value)
            }

            is Boolean -> {
                getMmkv().encode(key, value)
            }

            is Int -> {
                getMmkv().encode(key, value)
            }

            is Long -> {
                getMmkv().encode(key, value)
            }

            is Double -> {
                getMmkv().encode(key, value)
            }

            is ByteArray -> {
                getMmkv().encode(key, value)
            }
        }
    }

    /**
     * 从存储中获取指定 key 对应的 Long 类型值
     * @param key 存储的键
     * @return 存储的 Long 值
     */
    fun getLong(key: String): Long {
        // A missing key reads as 0, which cannot be told apart from a stored 0.
        return getMmkv().decodeLong(key)
    }
}
