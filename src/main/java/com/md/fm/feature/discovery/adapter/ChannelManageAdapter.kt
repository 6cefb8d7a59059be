package com.md.fm.feature.discovery.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.HomeChannelBean
import com.md.fm.feature.discovery.R
import javax.inject.Inject

/** The channel list of the channel manager; in edit mode the channels other than the fixed recommend one can be dragged. */
class ChannelManageAdapter @Inject constructor() :
    BaseQuickAdapter<HomeChannelBean, BaseViewHolder>(R.layout.channel_recycle_item_text) {

    var isEdit = false

    override fun convert(holder: BaseViewHolder, item: HomeChannelBean) {
        holder.setText(R.id.tv_title, item.name)
    }

    /** Scrolls the list back to [position] (the top for 0). */
    fun moveAndScrollTop(position: Int) {
        // Does nothing while the adapter is not attached to a RecyclerView. It jumps to the
        // position without animation.
        recyclerViewOrNull?.scrollToPosition(position)
    }
}
