/*
 * Starts the process-wide work after Hilt_App's setup: a connectivity receiver and UserManager's
 * observers of the logged-in and anonymous user.
 */
package com.norrodor.fm

import android.content.IntentFilter
import android.net.ConnectivityManager
import com.md.fm.core.common.network.NetworkStateReceiver
import com.md.fm.core.data.manager.UserManager

/** The application class the manifest names; Hilt_App builds the app's component. */
class App : Hilt_App() {

    private val networkStateReceiver = NetworkStateReceiver()

    override fun onCreate() {
        super.onCreate()
        @Suppress("DEPRECATION")
        registerReceiver(networkStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // observeForever needs no lifecycle owner, so these observers stay attached for the app's
        // life.
        UserManager.currentUserLiveData.observeForever(UserManager.currentUserObserver)
        UserManager.anonymousUserLiveData.observeForever(UserManager.anonymousUserObserver)
    }
}
