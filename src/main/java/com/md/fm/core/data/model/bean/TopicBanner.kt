package com.md.fm.core.data.model.bean

data class TopicBanner(

    val img: String? = null,
    val routeUrl: String? = null,
) {
    companion object {
        //mine	我的	0
        //recharge	充值	1
        //vip	vip	2
        const val MINE = 0
        const val RECHARGE = 1
        const val VIP = 2
    }
}
