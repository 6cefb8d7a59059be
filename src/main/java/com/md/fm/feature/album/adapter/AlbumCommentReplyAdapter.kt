/*
 * Renders each reply to a comment as one "name：comment" line, with the name part coloured by a
 * span.
 */
package com.md.fm.feature.album.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.AlbumCommentReplyBean
import com.md.fm.core.ui.ext.getColor
import com.md.fm.feature.album.R
import com.md.fm.core.ui.R as UiR

/**
 * 专辑评论-对某评论的相关回复-rv-Adapter
 */
class AlbumCommentReplyAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.dialog_item_comment_reply) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as AlbumCommentReplyBean

        val builder = SpannableStringBuilder("${item.userName}：${item.comment}")
        // The span ends at the name length plus one so that it also covers the full-width colon;
        // for "Ann" it runs from 0 to 4, covering "Ann：".
        builder.setSpan(
            ForegroundColorSpan(getColor(UiR.color.color_838694)),
            0, (item.userName?.length ?: 0)+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        holder.setText(R.id.tv_content, builder)
    }
}
