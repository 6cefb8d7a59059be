/*
 * A PageListBean of gift-coin entries that also requires a non-null nextStartTime.
 */
package com.md.fm.core.data.model.bean

class GiftCoinsBean( val nextStartTime: String): PageListBean<GiftCoinsBean.ItemBean>() {
    /**
     * One gift-coin entry, where availableAmount is an Int but originalAmount is kept as a String.
     */
    class ItemBean(
        val id: String? = null, // 书券礼券ID
        val availableAmount: Int = 0,
        val originalAmount: String? = null, // 书券原有数量
        val getTime: String? = null, // 获得时间
        val brief: String? = null, // 简介
        val bizInfo: String? = null,
        val getTimestamp: Long = 0L,
        val status: Int = 0
    )
}
