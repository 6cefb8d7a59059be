/*
 * Holds one album's detail fields, each defaulted so it can be built with only some of them. The
 * getters below turn the integer codes signType, status and promotionTimeType into flags.
 */
package com.md.fm.core.data.model.bean

data class AlbumDetailBean(
    val id: Int = 0,
    val name: String? = null,
    val img: String? = null,
    val authors: List<String>? = null,
    val recWords: String? = null,
    val updateDes: String? = null,
    val content: String? = null,
    val isOver: Int = 0,
    val popularity: Int = 0,
    val playCount: String? = null,
    val signType: Int = 0,
    val programCount: Int = 0,
    val commentCount: Int = 0,
    val podcasters: List<AlbumPodcast>? = null,
    val programs: List<AlbumProgramBean>? = null,
    val copyrightDes: String? = null,
    val isSubscribed: Int = 0,
    val status: Int = 0,
    val statusDes: String? = null,
    val lastListenProgram: LastListenProgram? = null,
    val promotionDes: String? = null,
    val promotionTimeType: Int = 0,
    val promotionTimestamp: Long = 0L
) {
    // 辅助方法
    val hasPromotion: Boolean
        get() = signType == 1 || signType == 2
    
    /**
     * Only status 0 counts as normal. Any other code gives false.
     */
    val isNormal: Boolean
        get() = status == 0
    
    /**
     * signType 1 makes both this and hasPromotion true, while signType 2 sets only hasPromotion.
     */
    val isPromotionLimitFree: Boolean
        get() = signType == 1
    
    val isPromotionShowTime: Boolean
        get() = promotionTimeType == 1
    
    /**
     * The default promotionTimeType of 0 makes this flag and isPromotionShowTime both false.
     */
    val isPromotionCountTime: Boolean
        get() = promotionTimeType == 2
}
