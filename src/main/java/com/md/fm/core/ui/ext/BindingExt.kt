package com.md.fm.core.ui.ext

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/** A screen's ViewBinding, inflated from its layout the first time it is read. */
inline fun <reified VB : ViewBinding> Activity.inflate(): Lazy<VB> = lazy(LazyThreadSafetyMode.NONE) {
    // VB must declare a static inflate(LayoutInflater). NONE gives no locking, so read it from one
    // thread only.
    VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
}
