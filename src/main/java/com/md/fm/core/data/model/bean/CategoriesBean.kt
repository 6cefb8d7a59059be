/*
 * Groups a list of categories and a list of category details, where each detail holds attribute
 * id-name pairs, plus a hot keyword string; every field defaults to null or 0.
 */
package com.md.fm.core.data.model.bean

data class CategoriesBean(
    val categories: List<Category>? = null,
    val categoryDetails: List<CategoryDetail>? = null,
    val hotKeyWord: String? = null
) {
    data class Category(
        val name: String?=null,
        val id: Int=0,
        val icon: String?=null
    )

    data class CategoryDetail(
        val name: String? = null,
        val id: Int = 0,
        val attributes: List<Attribute>? = null
    )

    data class Attribute(
        val attributeId: Int = 0, val attributeName: String? = null
    )
}
