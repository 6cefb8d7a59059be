/*
 * Renders the settings screen as a sectioned list in which headers show only a title. Item rows
 * show a title, an optional subtitle and description, an arrow when the item's animate flag is
 * set, and a switch only when selected is non-null. Each shown switch gets a fresh
 * SettingSwitchListener holding this adapter and the bound item.
 */
package com.md.fm.feature.account.adapter

import android.widget.Switch
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.TitledEntity
import com.md.fm.feature.account.adapter.SettingSwitchListener
import com.md.fm.feature.account.R
import com.md.fm.feature.account.activity.SettingToggleCallback

class SettingMenuAdapter :
    BaseSectionQuickAdapter<TitledEntity, BaseViewHolder>(
        R.layout.setting_recycle_item_title,
        R.layout.setting_recycle_item
    ) {
    /**
     * Not read by convert; it stays on the adapter, which every SettingSwitchListener receives.
     */
    var listener: SettingToggleCallback? = null

    override fun convert(
        baseViewHolder: BaseViewHolder,
        item: TitledEntity
    ) {
        val receiver = baseViewHolder
        receiver.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_desc, item.extra)
            .setText(R.id.tv_desc, item.extra)
        item.subtitle?.let { receiver.setText(R.id.tv_subtitle, it) }
        // A missing subtitle collapses its view. A missing extra goes through setVisible, which
        // makes tv_desc invisible while it still takes up space.
        receiver.setGone(R.id.tv_subtitle, item.subtitle == null)
            .setVisible(R.id.tv_desc, item.extra != null)
            .setGone(R.id.iv_arrow, !item.animate)

        val addView = receiver
        val addView2 = item.selected
        if (addView2 != null) {
            addView.getView<Switch>(R.id.switch_btn).apply {
                // The old listener is removed before isChecked is set, so restoring a recycled
                // row's state doesn't fire the previous item's listener. A new listener is bound
                // for this item afterwards.
                setOnCheckedChangeListener(null)
                isChecked = addView2
                setOnCheckedChangeListener(SettingSwitchListener(this@SettingMenuAdapter, item))
            }
        }

        // Items whose selected value is null hide the switch completely.
        addView.setGone(R.id.switch_btn, item.selected == null)
    }

    override fun convertHeader(holder: BaseViewHolder, item: TitledEntity) {
        holder.setText(R.id.tv_title, item.title)
    }

}
