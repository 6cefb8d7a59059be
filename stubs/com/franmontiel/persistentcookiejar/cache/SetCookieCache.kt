// Stand-in for PersistentCookieJar's SetCookieCache (not served by Maven Central): the in-memory cookie set,
// one cookie per name/domain/path, the newest replacing the older one.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : Iterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    private fun Cookie.id() = "${if (secure) "https" else "http"}://$domain$path|$name"

    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[it.id()] = it }
    }

    fun removeAll(old: Collection<Cookie>) {
        old.forEach { cookies.remove(it.id()) }
    }

    fun clear() = cookies.clear()

    override fun iterator(): Iterator<Cookie> = cookies.values.toList().iterator()
}
