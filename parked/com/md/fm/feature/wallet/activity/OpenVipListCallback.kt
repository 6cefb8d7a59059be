package com.md.fm.feature.wallet.activity

import com.md.fm.core.data.model.bean.GoodsBean

class OpenVipListCallback(private val openVipActivity: OpenVipActivity) : (List<GoodsBean>?) -> Unit {

    override fun invoke(list: List<GoodsBean>?) {
        openVipActivity.mAdapter.setList(list)
    }
}
