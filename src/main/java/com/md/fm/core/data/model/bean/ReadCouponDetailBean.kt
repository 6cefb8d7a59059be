/*
 * Paged reading-coupon detail list with a version; its items hold the coupon count and get time as
 * strings and the album ID as a Long.
 */
package com.md.fm.core.data.model.bean

class ReadCouponDetailBean(val version: String? = null) :
    PageListBean<ReadCouponDetailBean.ItemBean>() {

    class ItemBean(
        val coverImageUrl: String? = null,
        val name: String? = null,
        val albumId: Long = 0,
        val readingCouponType: Int = 0,
        val brief: String? = null,
        val getTime: String? = null,
        val readingCouponCount: String? = null,
    )
}
