/*
 * Holds an action code and nullable album and hot album lists, all mutable.
 */
package com.md.fm.core.data.model.bean

data class AlbumResultBean(
    var action: Int = 0,
    var list: List<AlbumBean>? = null,
    var hotList: List<AlbumBean>? = null
)
