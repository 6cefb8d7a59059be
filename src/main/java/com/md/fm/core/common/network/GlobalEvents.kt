package com.md.fm.core.common.network

import androidx.lifecycle.MutableLiveData

/** App-wide LiveData: the network state NetworkStateReceiver keeps, and events every BaseVmActivity observes. */
object GlobalEvents {
    /**
     * Holds no value until the first update, so observers get nothing before the receiver reports.
     */
    val netState = MutableLiveData<NetState>()
    val eventLiveData = MutableLiveData<Any?>()
}
