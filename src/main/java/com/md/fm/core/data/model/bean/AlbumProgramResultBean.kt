/*
 * Wraps a nullable list of album programs and an albumIsOver integer, which defaults to 0.
 */
package com.md.fm.core.data.model.bean

data class AlbumProgramResultBean(
    var list: List<AlbumProgramBean>? = null, val albumIsOver: Int = 0
)
