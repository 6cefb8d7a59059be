/*
 * Builds a category album query with paging, category, attribute and filter values. It returns the
 * AlbumApi result directly, with no ResponseChecker step.
 */
package com.md.fm.core.data.repository

import api.AlbumApi

class MediaRepository2(
    val mediaService: AlbumApi
) {
    suspend fun queryMediaList(
        start: Int, limit: Int, categoryId: Int,
        attributeId: Int, params: MutableMap<Int, Int>?
    ) = mediaService.getCategoryAlbums(
        HashMap<String, Any>(
            mapOf(
                "start" to start,
                "limit" to limit,
                "categoryId" to categoryId,
                "attributeId" to attributeId,
                "filterItems" to (params?.map {
                    // Each map entry becomes one filter object. For example, {3 to 7} yields
                    // [{filterType=3, filterItemId=7}], and a null map sends an empty list.
                    mapOf(
                        "filterType" to it.key,
                        "filterItemId" to it.value
                    )
                } ?: emptyList())
            )
        )
    )
}
