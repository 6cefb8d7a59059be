package com.md.fm.core.data.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

object SwitchMapHelper {

    @JvmStatic
    fun switchMap(data: MutableLiveData<Any>): LiveData<Any> {
        return Transformations.switchMap(data, LiveDataFactory())
    }
}
