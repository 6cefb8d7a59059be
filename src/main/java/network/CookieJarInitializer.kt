package network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.md.fm.core.common.getAppContext

/**
 * Builds an OkHttp cookie jar. SetCookieCache keeps cookies in memory and
 * SharedPrefsCookiePersistor stores them in the app context's SharedPreferences, so they outlast
 * restarts.
 */
class CookieJarInitializer : () -> PersistentCookieJar {
    override fun invoke(): PersistentCookieJar =
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(getAppContext()))
}
