package com.md.fm.core.common.network

/** Whether the device has a usable network, as NetworkStateReceiver last saw it. */
data class NetState(val connected: Boolean)
