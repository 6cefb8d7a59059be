package com.norrodor.fm

import android.os.Looper
import backend.BackendServer
import network.NetworkConfig
import org.robolectric.Shadows.shadowOf

/** The backend stand-in on 127.0.0.1, started once per test sandbox; the app's base URL setting points at it. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer().start().also { NetworkConfig.baseUrl = it.baseUrl + "/" }
    }

    /** Runs the main looper until [done] holds (the app's work runs on its own threads too); false on timeout. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }
}
