/*
 * Lists account revoke reasons by description, ticking the one whose category equals
 * selectedCategory; the shared layout's subtitle is hidden.
 */
package com.md.fm.feature.account.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.RevokeReason
import com.md.fm.feature.account.R

class RevokeReasonAdapter : BaseQuickAdapter<RevokeReason, BaseViewHolder>(R.layout.quality_recycle_item) {
    /**
     * Defaults to 0, so a reason with category 0 starts ticked; rows show a new value only once
     * rebound.
     */
    var selectedCategory = 0
    override fun convert(
        baseViewHolder: BaseViewHolder,
        item: RevokeReason
    ) {
        baseViewHolder.setText(R.id.tv_title, item.des)
            .setGone(R.id.tv_subtitle, true)
            .getView<CheckBox>(R.id.cb_select).isChecked = item.category == selectedCategory
    }
}
