package com.md.fm.feature.wallet.adapter

import app.model.OpenVipEntity

import com.chad.library.adapter.base.BaseProviderMultiAdapter

class OpenVipAdapter(layout: Int) : BaseProviderMultiAdapter<OpenVipEntity>(layout) {
    override fun B(position: Int, data: List<OpenVipEntity>): Int {
        return data[position].itemType
    }
}
