package com.md.fm.core.data.repository

import reflect.TypeToken

class ChannelMapTypeToken : TypeToken<List<Map<String, List<List<String>>>>>() {}
