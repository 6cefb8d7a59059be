/*
 * Lists quality options with title and subtitle, ticking the checkbox of the option whose id
 * equals selectedId.
 */
package com.md.fm.feature.account.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.QualityOption
import com.md.fm.feature.account.R

class QualityAdapter : BaseQuickAdapter<QualityOption, BaseViewHolder>(R.layout.quality_recycle_item) {
    /**
     * Starts at 0, so an option with id 0 shows as ticked until callers pick another; rows reflect
     * a change only after rebinding.
     */
    var selectedId = 0

    override fun convert(
        baseViewHolder: BaseViewHolder,
        item: QualityOption
    ) {
        baseViewHolder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_subtitle, item.subtitle)
            .getView<CheckBox>(R.id.cb_select).isChecked = item.id == selectedId
    }
}
