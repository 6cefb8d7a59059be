package com.norrodor.fm

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import backend.BackendServer
import network.NetworkConfig
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The backend stand-in on 127.0.0.1, started once per test sandbox; the app's base URL setting points at it. */
object TestBackend {
    val server: BackendServer by lazy {
        // The base URL is set only on first access, so the server must be read before the app
        // reads NetworkConfig.
        BackendServer().start().also { NetworkConfig.baseUrl = it.baseUrl + "/" }
    }

    /**
     * The emulated device is online (Robolectric's network has no capabilities until given some), and WorkManager runs
     * (Robolectric does not run the manifest's startup provider that would start it) in the app's main process: Robolectric
     * leaves the process name unset, where a device names the process after the package.
     */
    fun connect(context: Context) {
        context.applicationInfo.processName = context.packageName
        // WorkManager throws if it is initialised twice, so only the first test in the process
        // initialises it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * The app's DataStore (`Context.dataStore`) is one per process and keeps the folder of the app that opened it, which
     * Robolectric deletes after each test: the next app opens its own.
     */
    fun forgetDataStore() {
        // This uses reflection on the file's generated class and the property's delegate field, so
        // renaming either breaks it at run time.
        val delegate = Class.forName("com.md.fm.core.data.ext.DataStoreExtKt").getDeclaredField("dataStore\$delegate")
            .apply { isAccessible = true }.get(null)
        // Clearing the delegate's cached INSTANCE makes the next dataStore access open a new one
        // in the current app's folder.
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }

    /** Runs the main looper until [done] holds (the app's work runs on its own threads too); false on timeout. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Idling runs the work posted to the main thread, and the sleep lets background
            // threads move on between checks.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }
}
