/*
 * Binds each top-level album comment in the comment sheet, and builds a nested reply list per row.
 * Full binds set every view and call updateLike. A partial refresh carrying the "like" payload
 * reruns only updateLike. Delete, like and report taps go through the base adapter's child-click
 * mechanism, and the "more replies" footer reports through TaggedClickListener.
 */
package com.md.fm.feature.album.adapter

import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.AlbumCommentBean
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.account.fragment.MineCommentAction
import com.md.fm.feature.album.R
import com.md.fm.feature.album.databinding.DialogItemCommentReplyMoreBinding
import com.md.fm.feature.album.fragment.AlbumCommentSheetFragment
import com.md.fm.feature.album.fragment.TaggedClickListener
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import com.md.fm.core.common.util.glide.ImageLoader

/**
 * 专辑评论-rv-Adapter
 */
class AlbumCommentAdapter(val fragment: AlbumCommentSheetFragment) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.dialog_item_comment) {

    /**
     * Registers these views so their taps reach the adapter's child-click listener rather than the
     * row click.
     */
    init {
        addChildClickViewIds(R.id.iv_delete, R.id.tv_like, R.id.iv_report)
    }

    var accountFragment: (() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as AlbumCommentBean
        ImageLoader.load(fragment.activity, item.userImageUrl, holder.getView(R.id.iv_image), 1)

        // Despite the name, this is true when replies are null or empty; the nested list is then
        // gone and left unpopulated.
        val replyListNotEmpty = item.replyList.isNullOrEmpty()

        holder.setText(R.id.tv_name, item.userName)
            .setText(R.id.tv_time, item.date)
            .setText(R.id.tv_comment, item.comment)
            .setGone(R.id.replyList, replyListNotEmpty)

        updateLike(holder, item)

        if (!replyListNotEmpty) {
            val rv = holder.getView<RecyclerView>(R.id.replyList)

            for (i in 0 until rv.itemDecorationCount) {
                rv.removeItemDecorationAt(i)
            }

            // A new reply adapter is built on every bind because rows are recycled and must not
            // show a previous comment's replies.
            val adapterReply = AlbumCommentReplyAdapter()
            adapterReply.setList(item.replyList)
            rv.adapter = adapterReply
            // The footer goes on the fresh reply adapter, so it never carries over to another row.
            if (item.hasMoreReply) {
                val footerBinding = DialogItemCommentReplyMoreBinding.inflate(LayoutInflater.from(context))
                footerBinding.root.setOnClickListener(TaggedClickListener(this, 1))
                adapterReply.addFooterView(footerBinding.root)
            }

            // 12dp dividers with the last one hidden, so the final reply or footer has no divider
            // below it.
            val decoration = LinearItemDecoration(
                LinearItemDecoration.Builder().apply {
                    hideLastDivider = true
                    dividerSize = 12.dpToPx()
                })
            rv.removeItemDecoration(decoration)
            rv.addItemDecoration(decoration)
        }
    }

    /**
     * On a partial refresh, only the like count and icon are rebound, leaving the avatar and
     * replies untouched.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        item as AlbumCommentBean
        super.convert(holder, item, payloads)
        if (payloads.contains("like")) {
            updateLike(holder, item)
        }
    }

    /**
     * Chooses the filled or empty like icon from item.like and shows zanCount beside it as the
     * left compound drawable.
     */
    fun updateLike(holder: BaseViewHolder, item: AlbumCommentBean) {
        val drawable = if (item.like) {
            ContextCompat.getDrawable(context, R.drawable.album_comment_like)
        } else {
            ContextCompat.getDrawable(context, R.drawable.album_comment_dislike)
        }
        val likeTextView = holder.getView<TextView>(R.id.tv_like)
        likeTextView.text = item.zanCount.toString()
        likeTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
