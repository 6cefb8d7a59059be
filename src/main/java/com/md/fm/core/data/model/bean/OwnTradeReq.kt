package com.md.fm.core.data.model.bean

/**
 * 交易请求
 */
data class OwnTradeReq (
    val proxyType: Int = 0,//接入类型
    val appId: String? = null,
    val bizName: String? = null,//业务名称
    val userId: String? = null,//用户ID
    val channel: String? = null,//渠道
    val deviceType: Int = 0,//设备类型
    val pid: String? = null,//产品ID
    val pname: String? = null,//产品名称
    val description: String? = null,//产品描述
    val price: Price? = null,//价格
    val quantity: Int = 0,//数量
    val bizArgs: Map<String, Any>? = null//业务数据
) {
    /**
     * A default Price is zero with no unit. Float cannot hold every decimal amount exactly.
     */
    data class Price(
        val value: Float = 0.0f,
        val unit: String? = null
    )
}
