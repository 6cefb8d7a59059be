package com.md.fm.core.data.manager

/** The MMKV key under which an album's program sort order (1 = reversed) is kept. */
fun albumKey(albumId: Int): String = "album_sort_$albumId"
