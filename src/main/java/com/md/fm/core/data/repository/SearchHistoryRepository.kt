/*
 * Holds the preferences DataStore, the search API and the key for stored search keywords; nothing
 * here reads or writes them.
 */
package com.md.fm.core.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import api.SearchApi

class SearchHistoryRepository(
    val dataStore: DataStore<Preferences>,
    val searchService: SearchApi
) {
    val searchHistoryKey = stringPreferencesKey("search_history_keywords")

}
