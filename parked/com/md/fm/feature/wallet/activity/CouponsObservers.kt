package com.md.fm.feature.wallet.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.md.fm.feature.account.activity.CouponMineCallback

/** The coupons page observes its tab with the merged lambda CouponMineCallback, whose result the observer drops. */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, callback: CouponMineCallback) = observe(owner) { callback.invoke(it) }
