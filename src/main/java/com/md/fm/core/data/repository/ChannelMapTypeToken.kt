/*
 * Gson type token for lists of maps to nested string lists.
 */
package com.md.fm.core.data.repository

import com.google.gson.reflect.TypeToken

class ChannelMapTypeToken : TypeToken<List<Map<String, List<List<String>>>>>() {}
