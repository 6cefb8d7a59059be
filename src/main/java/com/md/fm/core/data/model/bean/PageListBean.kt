/*
 * Open generic base for one page: nullable item list, total, page size.
 */
package com.md.fm.core.data.model.bean

open class PageListBean<T> {
    /**
     * 列表
     */
    var list: List<T>? = null

    /**
     * 总数量
     */
    var total = 0

    /**
     * 每页数量
     */
    var limit = 0
}
