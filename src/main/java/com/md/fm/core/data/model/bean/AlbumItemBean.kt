/*
 * Holds a shorter album summary with defaulted fields. Unlike the detail bean, it stores
 * programCount as a nullable String.
 */
package com.md.fm.core.data.model.bean

data class AlbumItemBean(
    val id: Int = 0,
    val name: String? = null,
    val img: String? = null,
    val authors: List<String>? = null,
    val recWords: String? = null,
    val content: String? = null,
    val isOver: Int = 0,
    val popularity: Int = 0,
    val programCount: String? = null,
    val playCount: String? = null,
    val source: String? = null,
    val signType: Int = 0
)
