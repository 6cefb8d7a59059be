// Stand-in for MMKV (com.tencent:mmkv): the real library ships only Android .so files that no host JVM loads.
// Keeps the values in memory, with the members the app calls (initialize, defaultMMKV, encode, decode*, getInt).
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class MMKV private constructor() {
    private val values = ConcurrentHashMap<String, Any>()

    fun encode(key: String, value: String?): Boolean = put(key, value)
    fun encode(key: String, value: Float): Boolean = put(key, value)
    fun encode(key: String, value: Boolean): Boolean = put(key, value)
    fun encode(key: String, value: Int): Boolean = put(key, value)
    fun encode(key: String, value: Long): Boolean = put(key, value)
    fun encode(key: String, value: Double): Boolean = put(key, value)
    fun encode(key: String, value: ByteArray?): Boolean = put(key, value)

    fun decodeString(key: String, defaultValue: String?): String? = values[key] as? String ?: defaultValue
    fun decodeLong(key: String): Long = (values[key] as? Number)?.toLong() ?: 0L
    fun decodeInt(key: String, defaultValue: Int): Int = (values[key] as? Number)?.toInt() ?: defaultValue
    fun getInt(key: String, defValue: Int): Int = decodeInt(key, defValue)

    private fun put(key: String, value: Any?): Boolean {
        if (value == null) values.remove(key) else values[key] = value
        return true
    }

    companion object {
        private var rootDir: String? = null
        private val default by lazy { MMKV() }

        @JvmStatic
        fun initialize(context: Context): String {
            // Only records the path, whereas the real initialize also loads MMKV's native library.
            val dir = File(context.filesDir, "mmkv").absolutePath
            rootDir = dir
            return dir
        }

        /**
         * Works even if initialize was never called, unlike the real MMKV, which then throws
         * IllegalStateException.
         */
        @JvmStatic
        fun defaultMMKV(): MMKV = default
    }
}
