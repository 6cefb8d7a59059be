/*
 * Page list whose elements are ItemBean entries, each pairing an album's cover, name and brief
 * with its coupon type, count and get time.
 */
package com.md.fm.core.data.model.bean

class UsedReadCouponBean : PageListBean<UsedReadCouponBean.ItemBean>() {
    class ItemBean(
        var coverImageUrl: String? = null,
        val readingCouponType: Int = 0,
        var albumId: Int = 0,
        val name: String? = null,
        val brief: String? = null,
        val getTime: String? = null,
        var readingCouponCount: Int = 0
    )
}
