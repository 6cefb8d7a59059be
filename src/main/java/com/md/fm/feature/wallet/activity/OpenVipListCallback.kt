/*
 * Hands a loaded VIP option list to the activity's vipAdapter, passing a null list straight to
 * setList.
 */
package com.md.fm.feature.wallet.activity

import app.model.OpenVipEntity

class OpenVipListCallback(private val openVipActivity: OpenVipActivity) : (List<OpenVipEntity>?) -> Unit {

    override fun invoke(list: List<OpenVipEntity>?) {
        openVipActivity.vipAdapter.setList(list)
    }
}
