/*
 * Shows each revoke account check as a line of status text with an icon, both chosen from the
 * item's status code.
 */
package com.md.fm.feature.account.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.RevokeAccountState
import com.md.fm.core.ui.R as CoreR
import com.md.fm.feature.account.R

class RevokeStatusAdapter : BaseQuickAdapter<RevokeAccountState, BaseViewHolder>(R.layout.revoke_recycle_item) {
    override fun convert(
        baseViewHolder: BaseViewHolder,
        item: RevokeAccountState
    ) {
        val tv = baseViewHolder.getView<TextView>(R.id.tv_title)
        tv.text = item.statusDes
        // Status 0 gets color_1a203c and icon_correct. Any other status, negative ones included,
        // gets color_ff2d34 and icon_fail. The color resource is resolved through the text view's
        // own context.
        tv.setTextColor(
            ContextCompat.getColor(
                tv.context, if (item.status == 0)
                    CoreR.color.color_1a203c
                else CoreR.color.color_ff2d34
            )
        )
        baseViewHolder.setImageResource(R.id.iv_flag, if (item.status == 0) R.drawable.icon_correct else R.drawable.icon_fail)
    }
}
