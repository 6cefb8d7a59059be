/*
 * Loads category data from the media service and flattens it into one list of CategoryEntity rows.
 * loadData passes getCategories(cache) to request and builds the list in the success callback.
 * Top-level categories become level-1 rows. Each detail category becomes a level-2 row, followed
 * by one level-2 row per non-null attribute. The list and the hot keyword are then published, and
 * refreshEvent is set last; failures go to CategoryErrorHandler with the same cache flag.
 */
package com.md.fm.feature.discovery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.repository.MediaRepository2
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel
import app.model.CategoryEntity
import com.md.fm.core.ui.viewmodel.LoadState

class CategoryViewModel(
    val repository: MediaRepository2,
) : BaseRefreshViewModel() {

    @JvmField
    val categories = MutableLiveData<List<CategoryEntity>>()
    /**
     * Observers read this derived LiveData, while loadData writes only to categories.
     */
    val categoriesLiveData: LiveData<List<CategoryEntity>> = categories.switchMap()

    val hotKeyword = MutableLiveData<String>()

    fun loadData(cache: Boolean) {
        request({
            repository.mediaService.getCategories(cache)
        }, { data ->
            val categoryEntities = mutableListOf<CategoryEntity>()
            /**
             * 一级分类
             */
            data.categories?.forEach { item ->
                categoryEntities.add(
                    CategoryEntity(
                        Pair(item.id, 0),
                        listType = 0,
                        names = Pair(item.name.toString(), null),
                        level = 1,
                        icon = item.icon
                    )
                )
            }
            // Each detail first adds a row with listType 1 and attribute id 0, then attribute rows
            // with listType 0 keyed by (item.id, attributeId). For example, a detail with
            // attributes [a, null] yields two rows: the detail row and one attribute row.
            data.categoryDetails?.forEach { item ->
                categoryEntities.add(
                    CategoryEntity(
                        Pair(item.id, 0),
                        listType = 1,
                        names = Pair(item.name.toString(), null),
                        level = 2,
                        icon = null
                    )
                )
                // Null entries in attributes are skipped by the let, so they add no row.
                item.attributes?.forEach { value ->
                    value?.let {
                        categoryEntities.add(
                            CategoryEntity(
                                Pair(item.id, value.attributeId),
                                listType = 0,
                                names = Pair(item.name.toString(), value.attributeName),
                                level = 2,
                                icon = null
                            )
                        )
                    }
                }
            }
            // toList publishes a read-only copy rather than the mutable builder.
            categories.value = categoryEntities.toList()
            hotKeyword.value = data.hotKeyWord
            // This is set after both categories and hotKeyword, so the refresh signal follows the
            // new data.
            refreshEvent.value = LoadState(true, true)
        }, CategoryErrorHandler(cache, this), showLoading = false)
    }

}
