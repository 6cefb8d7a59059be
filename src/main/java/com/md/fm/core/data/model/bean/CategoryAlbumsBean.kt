/*
 * Holds a category's album list, limit and total counts, attributes and filters; each Filter nests
 * its own Item entries.
 */
package com.md.fm.core.data.model.bean

data class CategoryAlbumsBean(
    val list: List<AlbumItemBean>? = null,
    val limit: Int = 0,
    val total: Int = 0,
    val attributes: List<Attribute>? = null,
    val filters: List<Filter>? = null,
    val categoryId: Int = 0,
    val categoryName: String,
) {
    data class Attribute(
        val attributeId: Int = 0,
        val attributeName: String? = null,
    )

    data class Filter(
        val name: String? = null,
        val type: Int = 0,
        val items: List<Item>? = null,
    )

    data class Item(
        val id: Int = 0,
        val name: String? = null,
    )
}
