/*
 * Immutable recommended-album record in which every field has a default.
 */
package com.md.fm.core.data.model.bean

data class RecAlbum(
    val id: Int = 0,
    val name: String? = null,
    val img: String? = null,
    val isOver: Int = 0,
    val recWords: String? = null,
    val signType: Int = 0,
)
