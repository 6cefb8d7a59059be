/*
 * Renders the purchase options as selectable cards. The selected card is the one whose position
 * equals the public selectedIndex. VIP-free options get a gold stroke, a fixed two-line styled
 * title and no discount tag. Other options show their own title and show the discount tag only
 * when one is present. Changing selectedIndex redraws nothing, so the caller must notify the
 * adapter.
 */
package com.md.fm.feature.album.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout
import com.md.fm.core.data.model.bean.ProgramPayStatusBean.ProgramPriceBean
import com.md.fm.core.ui.R.color
import com.md.fm.core.ui.ext.getColor
import com.md.fm.feature.album.R
import app.util.StringUtils

class PurchaseHorizontalAdapter(@Suppress("UNUSED_PARAMETER") index: Int = 0) :
    BaseQuickAdapter<ProgramPriceBean, BaseViewHolder>(R.layout.dialog_item_purchase_option) {

    var selectedIndex = 0
    override fun convert(holder: BaseViewHolder, item: ProgramPriceBean) {
        // The position is looked up for every bound row, so this card's selected state depends on
        // its place in the list.
        val selected = selectedIndex == getItemPosition(item)
        // The root view of the item layout must be a ShadowLayout, or this cast throws.
        val container = holder.itemView as ShadowLayout
        container.isSelected = selected
        val hasTag = StringUtils.isNotEmpty(item.discountDes)
        if (item.isVipFree) {
            container.setStrokeColorTrue(color.color_735209.getColor())
            val str = SpannableStringBuilder("畅听全集\n会员专享")
            // Span 0 to 4 bolds the first line. The span from 4 to the end starts at the newline
            // and sets the second line to 12dp.
            str.setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            str.setSpan(
                AbsoluteSizeSpan(12, true),
                4,
                str.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.setText(R.id.tv_title, str)
                .setTextColorRes(R.id.tv_title, color.color_735209)
                .setVisible(R.id.tv_tag, false)
        } else {
            container.setStrokeColorTrue(color.color_1a203c.getColor())
            holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_tag, item.discountDes)
                .setVisible(R.id.tv_tag, hasTag)
        }
    }
}
