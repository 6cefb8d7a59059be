/*
 * Describes one album program with play, price and pay fields. The pay checks are worked out from
 * payType, hasPayed and promotionType. For example, payType 1, hasPayed 0 and promotionType 1 is
 * limit-free, so isNeedPay is false and getHasDiscount is false.
 */
package com.md.fm.core.data.model.bean

data class AlbumProgramBean(
    val id: Int = 0,
    val name: String? = null,
    val popularity: Int = 0,
    val playCount: String? = null,
    val duration: Int = 0,
    val createTimestamp: Long = 0L,
    val payType: Int = 0,
    val price: Int = 0,
    val originalPrice: Int = 0,
    val isPlay: Int = 0,
    var hasPayed: Int = 0,
    val payedExpireTimestamp: Long = 0L,
    val promotionType: Int = 0,
    var selectType: Int = UNSELECT
) {
    /*是否需要付费：免费播放、限免*/
    fun isNeedPay() = payType in 1..2 && hasPayed == 0 && !isLimitFree()

    /*VIP专享*/
    fun isVip() = payType == 2 && hasPayed == 0

    /*限免*/
    fun isLimitFree() = payType in 1..2 && hasPayed == 0 && promotionType == 1

    /*付费单集是否有折扣*/
    fun getHasDiscount() = isNeedPay() && originalPrice > price

    /*免费试听*/
    fun isFreeTryListen() = payType == 3

    /**
     * These are the values stored in selectType, which defaults to UNSELECT and can be changed
     * after construction.
     */
    companion object {
        const val UNSELECT = 0
        const val SELECT = 1
        const val NON_CANCELLABLE = 2
    }
}
