/*
 * Binds the "mine" menu rows: a title from a string resource, subtitle text, and an icon picked by
 * the item's level.
 */
package com.md.fm.feature.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.SubtitledEntity
import com.md.fm.feature.account.R

class MineMenuAdapter :
    BaseQuickAdapter<SubtitledEntity, BaseViewHolder>(R.layout.mine_recycle_item) {
    override fun convert(baseViewHolder: BaseViewHolder, item: SubtitledEntity) {
        baseViewHolder.setText(R.id.tv_title, item.titleRes)
            ?.setText(R.id.tv_subtitle, item.subtitle)
            ?.setImageResource(
                R.id.iv_icon, when (item.level) {
                    1 -> R.drawable.icon_time
                    2 -> R.drawable.icon_feedback
                    3 -> R.drawable.icon_rec
                    4 -> R.drawable.icon_set
                    else -> 0
                }
            )
    }
}
