package com.md.fm.core.data.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The read-only LiveData view of a MutableLiveData, under the names its callers use. */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = SwitchMapHelper.switchMap(this)

/**
 * All four names return the same SwitchMapHelper.switchMap view, and none of them transforms the
 * values.
 */
fun <T> MutableLiveData<T>.switchMap(): LiveData<T> = SwitchMapHelper.switchMap(this)

fun <T> MutableLiveData<T>.map(): LiveData<T> = SwitchMapHelper.switchMap(this)

fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = SwitchMapHelper.switchMap(this)
