/*
 * Carries an album's id, name, image and description texts, plus a nullable list of recommended
 * albums and a version.
 */
package com.md.fm.core.data.model.bean

data class AlbumRecommendResultBean(
    val albumId: Int = 0,
    val albumName: String? = null,
    val albumImg: String? = null,
    val albumStatusDes: String? = null,
    val albumCopyrightDes: String? = null,
    val recAlbums: List<AlbumItemBean>? = null,
    val version: Int = 0
)
