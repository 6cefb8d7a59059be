/*
 * Binds rows of the comment detail screen with avatar, name, time, text and like state, in the
 * same way as the comment sheet adapter but with no nested reply list. A full bind calls
 * updateLike too, and a partial refresh with the "like" payload reruns only updateLike.
 */
package com.md.fm.feature.album.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.AlbumCommentBean
import com.md.fm.feature.album.R
import com.md.fm.feature.album.activity.CommentDetailActivity
import com.md.fm.core.common.util.glide.ImageLoader

class AlbumCommentDetailAdapter(val activity: CommentDetailActivity) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_comment_detail) {
    init {
        // Taps on delete, like and report reach the child-click listener set by the owning screen.
        addChildClickViewIds(R.id.iv_delete, R.id.tv_like, R.id.iv_report)
    }
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any, so any element that is not an AlbumCommentBean makes this cast
        // throw.
        item as AlbumCommentBean
        ImageLoader.load(activity, item.userImageUrl, holder.getView(R.id.iv_image), 1)
        holder.setText(R.id.tv_name, item.userName)
            .setText(R.id.tv_time, item.date)
            .setText(R.id.tv_comment, item.comment)
        updateLike(holder, item)
    }
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        item as AlbumCommentBean
        super.convert(holder, item, payloads)
        if (payloads.contains("like")) {
            updateLike(holder, item)
        }
    }
    /**
     * Sets zanCount as the text, with a filled or empty icon chosen from item.like as its left
     * drawable.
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
