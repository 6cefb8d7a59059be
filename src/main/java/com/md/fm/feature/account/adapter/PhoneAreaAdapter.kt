/*
 * Shows a sectioned list of phone area codes. Headers show the section description, and each item
 * row shows its title with its code and a checkbox ticked for the selected code.
 */
package com.md.fm.feature.account.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.TextItemEntity
import com.md.fm.feature.account.R

class PhoneAreaAdapter : BaseSectionQuickAdapter<TextItemEntity, BaseViewHolder>(R.layout.list_area_header, R.layout.quality_recycle_item) {
    /**
     * Compared with each row's label; rows show a change only once rebound, so callers must
     * refresh the list after setting it.
     */
    var selectedCode: String? = null


    override fun convert(
        baseViewHolder: BaseViewHolder,
        item: TextItemEntity
    ) {
        val id = item.label
        // For title "X" and label "44" the row reads "X +44"; the subtitle view from the shared
        // layout is hidden.
        baseViewHolder.setText(R.id.tv_title, "${item.title} +$id")
            .setGone(R.id.tv_subtitle, true)
            .getView<CheckBox>(R.id.cb_select).isChecked = id == selectedCode
    }

    override fun convertHeader(holder: BaseViewHolder, item: TextItemEntity) {
        holder.setText(R.id.tv_title, item.description)
    }

}
