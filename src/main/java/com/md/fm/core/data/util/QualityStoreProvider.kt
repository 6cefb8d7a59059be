/*
 * Interface passed to EntryPointAccessors to obtain the Preferences DataStore that QualityUtil
 * reads.
 */
package com.md.fm.core.data.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

interface QualityStoreProvider {
    fun getDataStore(): DataStore<Preferences>
}
