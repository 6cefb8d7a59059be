/*
 * Holds a program's payment state, promotion details, wallet balances and price options, and
 * derives boolean flags from their integer codes through getters computed on each read.
 */
package com.md.fm.core.data.model.bean

/**
 * Since status defaults to 0, an instance built without a status reads canListen as true, while
 * status 2 or 3 gives false.
 */
data class ProgramPayStatusBean(

    val status: Int = 0,
    val promotionType: Int = 0,//:促销显示,0无促销，1：限免,
    val promotionDes: String? = null,//:促销描述,,
    val promotionTimeType: Int = 0,//:促销时间类型0:无时间展示1:限时，显示结束时间2：计时显示结束时间,,
    val promotionTimestamp: Long = 0,//:降价或者限免结束时间
    val autoPay: Int = 0,
    val userWallet: UserWalletBean? = null,
    val programPrices: List<ProgramPriceBean>? = null,
) {
    //状态为 0、1、4 时可以收听
    val canListen: Boolean
        get() = status == 0 || status == 1 || status == 4

    //是否有促销信息
    val hasPromotion: Boolean
        get() = promotionType != 0

    // promotionType
    val isPromotionLimitFree: Boolean
        get() = promotionType == 1

    // promotionTimeType
    val isPromotionShowTime: Boolean
        get() = promotionTimeType == 1

    /**
     * Only one of isPromotionShowTime and isPromotionCountTime can be true at a time; a
     * promotionTimeType of 0 leaves both false.
     */
    val isPromotionCountTime: Boolean
        get() = promotionTimeType == 2

    data class UserWalletBean(
        val mediaCoin: Int = 0,//:金币数量,
        val giftCoin: Int = 0,//:积分数量,
        val readingCouponCount: Int = 0,//:阅读券数量,
    )

    /**
     * A priceType of 4 gives purchasePayType 1, while 2 or 3 sets isVipFree or isSelfSelect but
     * still gives purchasePayType 0.
     */
    data class ProgramPriceBean(
        val title: String? = null,
        val priceType: Int = 0,//:价格类型 2 VIP免费 3自选,
        val programIds: List<Int>? = null,//:当price_type为3时，具体自选的programid 列表,
        val discountDes: String? = null,//:优惠信息,
        val price: Int = 0,//:现价,
        val originalPrice: Int = 0,//:原价,
        val payReadingCouponCount: Int = 0,//:需要阅读券数量,
        val vipPrice: Int? = 0,//:vip价格
        val isLackOfBalance: Int = 0,//:是否余额不足
    ) {
        val isSelfSelect: Boolean
            get() = priceType == 3

        val isVipFree: Boolean
            get() = priceType == 2

        //api 支付类型转换：priceType 为 4 时为 1，否则为 0
        val purchasePayType: Int
            get() = if (priceType == 4) 1 else 0

    }
}
