/*
 * Holds a program's pay status: current and original price, reading coupons to pay, discount text,
 * Int-typed is- flags, and an optional nested wallet with coin, gift coin and coupon counts.
 */
package com.md.fm.core.data.model.bean

/**
 * Every property has a default, so the class can be built with no arguments; userWallet alone
 * defaults to null rather than an empty wallet.
 */
data class SelectProgramPayStatusBean(

    /**
     * price : 0
     * payReadingCouponCount : 0
     * originalPrice : 0
     * isVipFree : 0
     * discountDes :
     * userWallet : {"mediaCoin":0,"giftCoin":0,"readingCouponCount":0}
     * isLackOfBalance : 0
     * isWholePay : 0
     */

    val price: Int = 0,
    val payReadingCouponCount: Int = 0,
    val originalPrice: Int = 0,
    val isVipFree: Int = 0,
    val discountDes: String = "",
    val userWallet: UserWallet? = null,
    val isLackOfBalance: Int = 0,
    val isWholePay: Int = 0
) {
    /**
     * mediaCoin : 0
     * giftCoin : 0
     * readingCouponCount : 0
     */

    data class UserWallet(
        val mediaCoin: Int = 0,
        val giftCoin: Int = 0,
        val readingCouponCount: Int = 0
    )

}
