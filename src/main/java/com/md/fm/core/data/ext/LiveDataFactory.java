/*
 * Function that wraps a value in a new MutableLiveData whose current value is that argument.
 */
package com.md.fm.core.data.ext;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

public final class LiveDataFactory implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // A new holder is made on each call, so two calls never share observers.
        MutableLiveData mutableLiveData = new MutableLiveData<>();
        // LiveData.setValue must run on the main thread, so this function must be invoked there.
        mutableLiveData.setValue(value);
        return mutableLiveData;
    }
}
