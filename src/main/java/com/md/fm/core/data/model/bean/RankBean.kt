/*
 * Extends the paged list with a ranking description and categories, both settable only inside the
 * class.
 */
package com.md.fm.core.data.model.bean

/**
 * @Desc: 排行榜
 */
class RankBean<T> : PageListBean<T>() {

    var rankDes: String? = null
        private set
    var categorys: List<CategoriesBean.Category>? = null
        private set

}
