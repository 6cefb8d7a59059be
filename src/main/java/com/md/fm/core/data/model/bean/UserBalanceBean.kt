/*
 * Mutable user balances: coin, gift coin and their details title, plus coupon and payed counts,
 * numbers defaulting to 0.
 */
package com.md.fm.core.data.model.bean

class UserBalanceBean(
    var coinBalance: Int = 0,
    var giftCoinBalance: Int = 0,
    var giftCoinDetailsTitle: String? = null,
    var couponCount: Int = 0,
    var payedCount: Int = 0,
)
