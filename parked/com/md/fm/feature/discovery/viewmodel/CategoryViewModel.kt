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

    val categories = MutableLiveData<List<CategoryEntity>>()
    val categoriesLiveData: LiveData<List<CategoryEntity>> = categories.switchMap()

    val hotKeyword = MutableLiveData<String>()

    fun loadData(cache: Boolean) {
        request(this, {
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
                        spanSize = 0,
                        itemName = Pair(item.name, null),
                        viewType = 1,
                        imgs = item.icon
                    )
                )
            }
            data.categoryDetails?.forEach { item ->
                categoryEntities.add(
                    CategoryEntity(
                        Pair(item.id, 0),
                        spanSize = 1,
                        itemName = Pair(item.name, null),
                        viewType = 2,
                        imgs = null
                    )
                )
                item.attributes?.forEach { value ->
                    value?.let {
                        categoryEntities.add(
                            CategoryEntity(
                                Pair(item.id, value.attributeId),
                                spanSize = 0,
                                itemName = Pair(item.name, value.attributeName),
                                viewType = 2,
                                imgs = null
                            )
                        )
                    }
                }
            }
            categories.value = categoryEntities.toList()
            hotKeyword.value = data.hotKeyWord
            refreshState.value = LoadState(3, false)
        }, CategoryErrorHandler(cache, this), false, false, true, cache)
    }

}
