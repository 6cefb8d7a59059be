/*
 * Bundles nullable lists of hot albums and topic banners, both null by default.
 */
package com.md.fm.core.data.model.bean

data class SearchDefaultBean(val hotAlbums: List<AlbumItemBean>? = null,val topics: List<TopicBanner>? = null)
