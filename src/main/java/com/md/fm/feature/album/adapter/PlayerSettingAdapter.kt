/*
 * Draws each setting option as a title with a check icon. An option shows as checked when its id
 * equals the selectedId given at construction.
 */
package com.md.fm.feature.album.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.PlayerSettingBean
import com.md.fm.core.ui.R.drawable
import com.md.fm.feature.album.R

class PlayerSettingAdapter(private val selectedId: Int = 0) :
    BaseQuickAdapter<PlayerSettingBean, BaseViewHolder>(R.layout.dialog_item_setting) {

    override fun convert(holder: BaseViewHolder, item: PlayerSettingBean) {
        holder.setText(R.id.tv_title, item.title)
            .setImageResource(
                R.id.iv_select, if (selectedId == item.id) {
                    drawable.setting_select
                } else {
                    drawable.setting_unselect
                }
            )
    }
}
