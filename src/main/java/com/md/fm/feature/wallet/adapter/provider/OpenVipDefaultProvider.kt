package com.md.fm.feature.wallet.adapter.provider

import app.model.OpenVipEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.feature.wallet.R

/** The last row of the open-vip page: the membership protocol, a fixed layout with nothing to bind. */
class OpenVipDefaultProvider : BaseItemProvider<OpenVipEntity>() {
    /**
     * The adapter sends rows of view type 6 to this provider, so no other provider on the same
     * adapter may use type 6.
     */
    override val itemViewType: Int = 6

    override val layoutId: Int = R.layout.item_provider_protocol

    override fun convert(helper: BaseViewHolder, item: OpenVipEntity) = Unit
}
