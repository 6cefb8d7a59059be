/*
 * A PageListBean of expired reading-coupon entries, plus an optional version string.
 */
package com.md.fm.core.data.model.bean

class ExpiredReadCouponBean(
    val version: String? = null
): PageListBean<ExpiredReadCouponBean.ItemBean>() {


    /**
     * One expired coupon entry, where absent numeric fields default to 0 and absent text fields to
     * null.
     */
    class ItemBean(
        var coverImageUrl: String? = null, // 书籍封面
        val readingCouponType: Long = 0L, // 阅读卡类型id
        val albumId: Int = 0,
        val name: String? = null,
        val brief: String? = null,
        val getTime: String? = null,
        val readingCouponCount: Long = 0L
    )

}
