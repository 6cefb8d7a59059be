// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (not served by Maven Central): keeps persistent
// cookies in SharedPreferences "CookiePersistence", one "Set-Cookie" line per cookie.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl

class SharedPrefsCookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    private fun Cookie.key() = "${if (secure) "https" else "http"}://$domain$path|$name"

    fun loadAll(): List<Cookie> = prefs.all.mapNotNull { (key, value) ->
        val url = key.substringBefore('|').toHttpUrl()
        Cookie.parse(url, value as? String ?: return@mapNotNull null)
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        // Saves each cookie as its Set-Cookie text, whereas the real persistor stores a
        // hex-encoded serialized cookie.
        cookies.forEach { editor.putString(it.key(), it.toString()) }
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.remove(it.key()) }
        editor.apply()
    }

    fun clear() = prefs.edit().clear().apply()
}
