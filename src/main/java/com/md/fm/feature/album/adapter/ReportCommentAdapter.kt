/*
 * Lists comment report reasons grouped into sections. Header rows show the group name, and item
 * rows show a description and a checkbox that is checked when the entity's type equals
 * selectedIndex.
 */
package com.md.fm.feature.album.adapter

import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.album.R
import app.model.ReportCommentReasonEntity

class ReportCommentAdapter : BaseSectionQuickAdapter<ReportCommentReasonEntity, BaseViewHolder>(
    R.layout.recycle_report_comment_title,
    R.layout.item_report
) {
    var selectedIndex = -1
    override fun convert(
        holder: BaseViewHolder,
        reportBean: ReportCommentReasonEntity
    ) {
        // Every item row gets 17 dp of bottom padding to space it from the next row.
        holder.itemView.setPadding(0, 0, 0, dpToPx(17))
        holder
            .setText(R.id.tv_title, reportBean.description)
            .getView<CheckBox>(R.id.cb_report)
            .isChecked = (reportBean.type == selectedIndex)
    }

    override fun convertHeader(
        holder: BaseViewHolder,
        item: ReportCommentReasonEntity
    ) {
        // indexOf searches the whole data list linearly; a result of 0 means this header is the
        // first row.
        val position = data.indexOf(item)

        // The first header hides its divider and gets 12 dp of top padding, so the list does not
        // open with a line.
        holder
            .setGone(R.id.divider, position == 0)
            .getView<TextView>(R.id.tv_title).apply {
                text = item.groupName
                if (position == 0) {
                    setPadding(0, dpToPx(12), 0, 0)
                }

            }

    }


}
