package com.md.fm.core.data.model.bean

/**
 * @Description: 已购专辑
 */
data class PurchasedAlbumBean(
    val id: Int = 0,//专辑ID
    val name: String? = null,//专辑名称
    val img: String? = null,//专辑背景图
    val payedDes: String? = null, //已购描述
    val isOver: Int = 0,
    val signType: Int = 0,
    var autoPay: Int = 0, // 1 允许 0 不允许
    val status: Int = 0, // 专辑到期状态
    val statusDes: String? = null // 专辑到期信息
) {
    fun isAutoPay(): Boolean = autoPay == 1
    /**
     * Flips the flag for a toggle request: 1 gives 0, and 0 or any other value gives 1.
     */
    fun getToggleAutoPay(): Int = if (isAutoPay()) {
        0
    } else {
        1
    }
}
