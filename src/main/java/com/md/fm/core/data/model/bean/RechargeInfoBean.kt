/*
 * Holds recharge details: a list of channels, each nesting its own GoodsBean list, plus promotion
 * texts and a coin amount.
 */
package com.md.fm.core.data.model.bean

data class RechargeInfoBean(
    var rechargeDescription: String? = null,
    val areaId: Int = 0,
    var channels: List<ChannelBean>? = null,
    var rechargePromotions: List<String>? = null,
    var bizName: String? = null,
    val countryCode: String? = null,
    val language: String? = null,
    var coinAmount: Int = 0
) {

    /**
     * Only rechargeGoods can be reassigned after construction; the other channel fields are
     * read-only.
     */
    data class ChannelBean(
        val subscript: String? = null,
        val subscriptText: String? = null,
        val displayName: String? = null,
        val name: String? = null,
        val supportProxyType: Int = 0,
        val description: String? = null,
        val iconUrl: String? = null,
        val sort: Int = 0,
        var rechargeGoods: List<GoodsBean>? = null
    )
}
