/*
 * Extension helpers for the app's single preferences DataStore. Reads come back as flows that fall
 * back to a default value, and writes go through edit. getOrElse and put do the work, and the
 * other functions are aliases that delegate to them.
 */
package com.md.fm.core.data.ext

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.md.fm.core.common.ext.LogUtils
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The preferencesDataStore delegate holds one DataStore for this file name, so every Context that
 * uses it shares the same store.
 */
val Context.dataStore by preferencesDataStore(name = "elephant_fm")

/**
 * Emits the stored value for key and re-emits whenever preferences change. A missing key, or an
 * IOException, yields defaultValue.
 */
fun <T> DataStore<Preferences>.getOrElse(key: Preferences.Key<T>, defaultValue: T): Flow<T> {
    return data.catch { exception ->
        // On a read failure, fall back to empty preferences so the default value is emitted
        if (exception is IOException) {
            LogUtils.e("Error reading preferences, ${exception.message}")
            emit(emptyPreferences())
        } else {
            // Other exceptions are only logged and not rethrown, so the flow then completes
            // without emitting any value.
            LogUtils.log("DataStore catch exception: $exception")
        }
    }.map { preferences -> preferences[key] ?: defaultValue }
}

/**
 * edit runs the change as an atomic read-modify-write and suspends until it has been persisted.
 */
suspend fun <T> DataStore<Preferences>.put(key: Preferences.Key<T>, value: T) {
    edit { settings ->
        settings[key] = value
    }
}

suspend fun <T> DataStore<Preferences>.putPreference(key: Preferences.Key<T>, value: T) = put(key, value)

/**
 * Alias of getOrElse with identical fallback and error handling.
 */
fun <T> DataStore<Preferences>.observeOrDefault(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
    getOrElse(key, defaultValue)
