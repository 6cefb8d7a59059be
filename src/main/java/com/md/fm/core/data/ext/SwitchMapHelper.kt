/*
 * Static LiveData helpers for Java callers. All three functions route through switchMap, which
 * maps each value of the source through a LiveDataFactory instance.
 */
package com.md.fm.core.data.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

object SwitchMapHelper {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> switchMap(data: MutableLiveData<T>): LiveData<T> {
        return data.switchMap(LiveDataFactory() as (T) -> LiveData<T>)
    }

    @JvmStatic
    fun <T> toLiveData(data: MutableLiveData<T>): LiveData<T> = switchMap(data)

    @JvmStatic
    fun <T> asLiveData(data: MutableLiveData<T>): LiveData<T> = switchMap(data)
}
