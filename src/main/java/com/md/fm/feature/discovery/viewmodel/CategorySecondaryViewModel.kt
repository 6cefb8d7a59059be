/*
 * Holds the state of a category screen: its name, its secondary attributes, filter headers with
 * their items, and the user's chosen filters. setIntentData sets the category and attribute ids,
 * then one query fills the attributes, filters and name. setFilters turns the server filters into
 * header entries and a per-type item map. loadData publishes the chosen type-to-item map for
 * observers.
 */
package com.md.fm.feature.discovery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.SortConditionEntity
import com.md.fm.core.data.ext.SwitchMapHelper
import com.md.fm.core.data.model.bean.CategoryAlbumsBean
import com.md.fm.core.data.repository.MediaRepository2
import com.md.fm.core.ui.ext.request
import com.md.fm.core.ui.viewmodel.BaseViewModel

class CategorySecondaryViewModel(val repository: MediaRepository2) : BaseViewModel() {

    var attributeId: Int = 0

    val attributesSource = MutableLiveData<List<CategoryAlbumsBean.Attribute>>()
    val attributes: LiveData<List<CategoryAlbumsBean.Attribute>> =
        SwitchMapHelper.switchMap(attributesSource)

    /**
     * 当前筛选数据
     */

    @set:JvmName("assignFilters")
    var filters: List<CategoryAlbumsBean.Filter> = emptyList()

    val filterItemsSource = MutableLiveData<List<SortConditionEntity>>()
    @JvmField
    val filterItemsByType = linkedMapOf<Int?, List<(SortConditionEntity)>?>()

    @JvmField
    val selectedIndexSource = MutableLiveData(0)
    val selectedIndex: LiveData<Int> = SwitchMapHelper.switchMap(selectedIndexSource)

    val categoryName = MutableLiveData<String>()
    @JvmField
    val selectedFilters = MutableLiveData<MutableMap<Int, Int>>(mutableMapOf())

    val categoryId = MutableLiveData(0)
    val attributeIdSource = MutableLiveData(0)
    /** The attribute page shown now. */
    val currentCategoryId get() = attributeIdSource.value

    /** New filters (type to item id): the pages observing them reload from [start]. */
    @Suppress("UNCHECKED_CAST")
    fun loadData(filters: Map<*, *>?, start: Int) {
        // The cast assumes Int keys and values. Null becomes an empty map, and a fresh mutable
        // copy is stored, so the caller's map is not shared.
        selectedFilters.value = (filters as Map<Int, Int>?).orEmpty().toMutableMap()
    }


     fun setFilters(filters: List<CategoryAlbumsBean.Filter>?) {
        if (filters.isNullOrEmpty()) return
        // 所有类型都已有筛选项时不再重建
        val hasMissing = filters.any { filterItemsByType[it.type].isNullOrEmpty() }
        if (!hasMissing) return
        filterItemsByType.clear()
        this.filters = filters
        val filterArr = filters.mapIndexed { index, item ->
            filterItemsByType[item.type] = item.items?.map {
                SortConditionEntity(
                    (item.type) to it.id, it.name
                )
            }
            // Each filter yields a header entry keyed type to 0 under its own name, while its
            // items are stored as type to item id. A filter of type 3 with items 5 and 6 gives
            // header (3, 0) and list [(3, 5), (3, 6)].
            SortConditionEntity((item.type) to 0, item.name)
        }
        filterItemsSource.value = filterArr

    }

     fun setIntentData(categoriesId: Int, attributesId: Int) {
        categoryId.value = categoriesId
        attributeIdSource.value = attributesId
        attributeId = attributesId
        request({
            repository.queryMediaList(
                0,
                0,
                categoriesId,
                attributesId,
                mutableMapOf()
            )
        }, success = {
            // 二级属性
            if (it.attributes.isNullOrEmpty().not()) {
                attributesSource.value = it.attributes
            } else {
                attributesSource.value =
                    listOf(CategoryAlbumsBean.Attribute(0, "全部"))
            }
            // 一二级筛选数据
            setFilters(it.filters)

            // 分类的名字
            categoryName.value = it.categoryName


        })
    }



}
