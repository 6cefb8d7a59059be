package com.md.fm.feature.discovery.adapter.provider

/** "Change a batch" request of a home section: key = section id, value = the section's position in the list. */
data class ChangeAlbumEvent(val key: Int, val value: Int)
