/*
 * Turns connectivity broadcasts into updates of the shared GlobalEvents.netState value. The first
 * broadcast after registration is skipped. After that, a new NetState is published only when the
 * connected flag differs from the current value.
 */
package com.md.fm.core.common.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.common.network.GlobalEvents
import com.md.fm.core.common.network.NetState
import com.md.fm.core.common.network.NetworkUtils

class NetworkStateReceiver : BroadcastReceiver() {

    // The broadcast delivered right after registration is skipped
    private var isFirst = true

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            // The first broadcast only clears isFirst, and later ones compare the current
            // availability with the stored state.
            if (!isFirst) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    LogUtils.error("onReceive, network unavailable")
                    // An unchanged state returns early so observers are not notified again for the
                    // same state. A null current value always leads to a post.
                    GlobalEvents.netState.value?.let {
                        if (it.connected.not()) {
                            return
                        }
                    }
                    GlobalEvents.netState.value = NetState(false)
                } else {
                    LogUtils.info("onReceive, network available")
                    GlobalEvents.netState.value?.let {
                        if (it.connected) {
                            return
                        }
                    }
                    GlobalEvents.netState.value = NetState(true)
                }
            }
            // Early returns skip this line, but they can only happen once isFirst is already
            // false.
            isFirst = false
        }
    }
}
