/*
 * Holds an optional avatar and nickname, both null when absent.
 */
package com.md.fm.core.data.model.bean

data class AlbumPodcast(
    val avatar: String? = null, val nickName: String? = null

)
