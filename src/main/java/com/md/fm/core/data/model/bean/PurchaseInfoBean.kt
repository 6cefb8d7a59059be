/*
 * Mutable purchase summary in which price is numeric but originPrice and discount are held as
 * text.
 */
package com.md.fm.core.data.model.bean

data class PurchaseInfoBean(
    var title: String? = null,
    var price: Int = 0,//:支付价格
    var coupon: Int = 0,//:消耗阅读券
    var originPrice: String? = null,//:原价
    var discount: String? = null,//:优惠描述
)
