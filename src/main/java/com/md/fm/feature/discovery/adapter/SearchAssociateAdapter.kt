/*
 * Shows search suggestion names with every occurrence of keyword colored red. It finds them by
 * searching a copy of the name that shrinks after each match, then maps each hit back onto the
 * original text.
 */
package com.md.fm.feature.discovery.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.model.bean.MatchItem
import com.md.fm.core.ui.ext.getColor
import com.md.fm.feature.discovery.R

class SearchAssociateAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.search_associate_item
) {
    /**
     * Text to highlight; when it is empty no span is added, since indexOf of an empty string
     * matches at 0 on every pass.
     */
    var keyword: String = ""

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as MatchItem
        holder.getView<TextView>(R.id.tv_title).apply {
            val nameLength = keyword.length
            var itemText = item.name
            var nameIndex = itemText.indexOf(keyword)
            var offset = 0
            val spannable = SpannableStringBuilder(item.name)
            while (keyword.isNotEmpty() && nameIndex != -1) {
                // Example: keyword ab in xabyab first gives 1 to 3; removing it leaves xyab, where
                // the next hit at 2 plus offset 2 gives 4 to 6, and then xy has no match.
                val pair = nameIndex + offset to nameIndex + nameLength + offset
                itemText = itemText.removeRange(nameIndex, nameIndex + nameLength).toString()
                // Matches are cut out of itemText, so later indices are shifted back by the removed length
                offset += nameLength
                spannable.setSpan(
                    ForegroundColorSpan(getColor(com.md.fm.core.ui.R.color.color_ff2d34)),
                    pair.first, pair.second,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                nameIndex = itemText.indexOf(keyword)
                LogUtils.debug("nextIndex: $nameIndex, pair: $pair, keyword: $keyword, itemText: $itemText, offset: $offset")
            }
            text = spannable
        }
    }
}
