/*
 * Answers connectivity questions from the capabilities of the active network, which the private
 * helper fetches fresh on each call; having no active network reads as unavailable.
 */
package com.md.fm.core.common.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Connectivity checks over ConnectivityManager. */
object NetworkUtils {
    /**
     * The values getNetWorkType returns.
     */
    const val NETWORK_NONE = 0
    const val NETWORK_WIFI = 1
    const val NETWORK_MOBILE = 2
    const val NETWORK_OTHER = 3

    private fun capabilities(context: Context): NetworkCapabilities? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns null early when there is no active network; getNetworkCapabilities can also
        // answer null.
        return manager.getNetworkCapabilities(manager.activeNetwork ?: return null)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean =
        capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    @JvmStatic
    fun isMobileNetwork(context: Context): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

    @JvmStatic
    fun getNetWorkType(context: Context): Int {
        val caps = capabilities(context) ?: return NETWORK_NONE
        return when {
            // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular counts as
            // NETWORK_WIFI; missing capabilities give NETWORK_NONE.
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NETWORK_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NETWORK_MOBILE
            else -> NETWORK_OTHER
        }
    }
}
