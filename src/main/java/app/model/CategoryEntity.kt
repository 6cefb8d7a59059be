/*
 * Category row for a multi-type list adapter; its view type and shown name both depend on whether
 * listType is 1.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CategoryEntity(val id: Pair<Int, Int>, val listType: Int, val names: Pair<String, String?>, val level: Int, val icon: String?) : MultiItemEntity {
    override val itemType: Int
        get() = if (isListType) -99 else -100

    val isListType: Boolean
        get() = listType == 1

    /**
     * Other rows prefer names.second, else names.first.
     */
    val displayName: String
        get() = if (isListType) names.first.toString() else names.second ?: names.first.toString()
}
