/*
 * Pay history totals for coins, gift coins and reading coupons, with an optional list of entries;
 * every number defaults to zero.
 */
package com.md.fm.core.data.model.bean

data class PayHistoryDetailBean(

    val coinAmount: Int = 0,
    val giftCoinAmount: Int = 0,
    val readingCoupons: Int = 0,

    val payHistoryDetails: List<PayHistoryDetail>? = null

) {

    /**
     * Entries repeat the three amounts and add a coupon type and program id.
     */
    data class PayHistoryDetail(
        val name: String? = null,
        val coinAmount: Int = 0,
        val giftCoinAmount: Int = 0,
        val readingCoupons: Int = 0,
        val readingCouponType: Int = 0,
        val programId: Int = 0
    )

}
