/*
 * Multi-type adapter that reads each row's view type from that OpenVipEntity's itemType field.
 */
package com.md.fm.feature.wallet.adapter

import app.model.OpenVipEntity

import com.chad.library.adapter.base.BaseProviderMultiAdapter

class OpenVipAdapter(layout: Int) : BaseProviderMultiAdapter<OpenVipEntity>() {
    override fun getItemType(data: List<OpenVipEntity>, position: Int): Int {
        return data[position].itemType
    }
}
