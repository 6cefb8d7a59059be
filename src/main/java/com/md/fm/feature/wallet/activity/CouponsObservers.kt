package com.md.fm.feature.wallet.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** The coupon pages observe with merged lambdas (CouponMineCallback, ReportUserObserverAction3), whose results the observer drops. */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, callback: (Any?) -> Any?) = observe(owner) { callback.invoke(it) }
