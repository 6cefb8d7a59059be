/*
 * Shows TypeTitleEntity items in menu_recycle_item rows, writing only each entity's title into
 * tv_title; the list starts with null data and is filled later.
 */
package com.md.fm.feature.wallet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.feature.wallet.R
import app.model.TypeTitleEntity

class WalletMenuAdapter : BaseQuickAdapter<TypeTitleEntity, BaseViewHolder>(
    R.layout.menu_recycle_item, null
) {

    override fun convert(holder: BaseViewHolder, item: TypeTitleEntity) {
        holder.setText(R.id.tv_title, item.title)
    }
}
