/*
 * Lists blocked users with their name and avatar, and makes each row's unblock button report taps
 * through the adapter's child click listener.
 */
package com.md.fm.feature.account.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.BlockUserBean
import com.md.fm.feature.account.R
import com.md.fm.feature.account.activity.BlockListActivity
import com.md.fm.core.common.util.glide.ImageLoader

class BlockListAdapter(val activity: BlockListActivity) :
    BaseQuickAdapter<BlockUserBean, BaseViewHolder>(R.layout.block_recycle_item) {

    init {
        // Registering the id here is what routes tv_unblock taps to the adapter's child click
        // listener.
        addChildClickViewIds(R.id.tv_unblock)
    }

    override fun convert(holder: BaseViewHolder, item: BlockUserBean) {
        holder.setText(R.id.tv_name, item.userName)
        val avatar = item.userHead
        val ivAvatar = holder.getView<ImageView>(R.id.iv_image)
        // The avatar is loaded with the owning activity passed as the image request's context.
        ImageLoader.load(activity, avatar, ivAvatar, 1)
    }
}
