/*
 * Pairs a version number with an optional list of album items.
 */
package com.md.fm.core.data.model.bean

data class HomeReplaceBean(
    val version: Int = 0,
    val list: List<AlbumItemBean>? = null
)
