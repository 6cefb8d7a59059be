/*
 * Holds one purchasable item: its id, name, activity id, several preformatted price and discount
 * texts, a numeric amount with symbol and unit, an icon URL and a recommend flag.
 */
package com.md.fm.core.data.model.bean

data class GoodsBean(
    var goodsId: String? = null,
    var goodsName: String? = null,
    var activityId: String?=null,
    var originalAmountText: String? = null,
    var amountText: String? = null,
    var amountSymbol: String? = null,
    var amount: Float = 0f,
    var amountString: String? = null,
    var amountUnit: String? = null,
    var cybAmountText: String? = null,
    var gbAmountText: String? = null,
    var discountText: String? = null,
    var iconUrl: String? = null,
    var isRecommend: Boolean = false,
)
