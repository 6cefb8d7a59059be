/*
 * Paged recharge history that needs nextStartTime; each item needs itemType, while its other
 * fields default to zero or null.
 */
package com.md.fm.core.data.model.bean

/**
 * @Desc: 充值记录
 */
class RechargeHistoryBean(val nextStartTime: String) :
    PageListBean<RechargeHistoryBean.ItemBean>() {

    class ItemBean(
        val programId: Long = 0,
        val rechargeBrief: String? = null,
        val rechargeAmount: String? = null,
        val recordTime: String? = null,
        val recordTimestamp: Long = 0,
        val itemType: Int,
    )

}
