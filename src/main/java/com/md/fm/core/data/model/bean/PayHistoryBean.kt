/*
 * Describes one page of payment history: it inherits list, total and limit from PageListBean with
 * ItemBean as the item type, and adds a required nextStartTime.
 */
package com.md.fm.core.data.model.bean

/**
 * nextStartTime is the only constructor argument and cannot be null, while the inherited paging
 * fields start as null and 0.
 */
class PayHistoryBean constructor(val nextStartTime: String) :
    PageListBean<PayHistoryBean.ItemBean>() {

    /**
     * Each record holds payTime as text and payTimestamp as a number, with counts defaulting to 0
     * and other fields to null.
     */
    class ItemBean(
        // 节目id
        val programId: Long? = null,

        // 订单号
        val orderId: String? = null,

        // 节目名称
        val name: String? = null,

        // 节目简介
        val brief: String? = null,

        // 币数量
        val coinAmount: Int = 0,

        // 赠币数量
        val giftCoinAmount: Int = 0,

        // 阅读券使用数量
        val readingCoupons: Int = 0,

        // 支付时间
        val payTime: String? = null,

        // 支付时间戳
        val payTimestamp: Long = 0,

        // 是否可查看详情
        val canViewDetail: Int = 0,

        // 支付描述
        val payDescription: String? = null,
    )
}
