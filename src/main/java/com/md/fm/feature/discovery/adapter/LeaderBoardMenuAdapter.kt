/*
 * Binds leaderboard menu titles as tabs: the row whose adapter position equals selectedIndex gets
 * larger red text on the selected background, and every other row gets smaller white text on the
 * unselected background.
 */
package com.md.fm.feature.discovery.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.LeaderboardMenuBean
import com.md.fm.core.ui.ext.getColor
import com.md.fm.feature.discovery.R

class LeaderBoardMenuAdapter :
    BaseQuickAdapter<LeaderboardMenuBean, BaseViewHolder>(R.layout.leaderboard_recycle_item_text) {

    /**
     * Position of the highlighted tab, starting at the first; it is a plain field, so changing it
     * does not rebind any rows by itself.
     */
    var selectedIndex = 0

    override fun convert(holder: BaseViewHolder, item: LeaderboardMenuBean) {
        item as LeaderboardMenuBean
        val index = getItemPosition(item)
        val isSelected = (selectedIndex == index)
        holder.getView<TextView>(R.id.tv_title).apply {
            text = item.title
            textSize = if (isSelected) 19f else 14f
            setTextColor(
                if (isSelected) getColor(com.md.fm.core.ui.R.color.color_ff2d34) else Color.WHITE
            )
            setBackgroundResource(if (isSelected) R.drawable.leaderboard_tab_select else R.drawable.leaderboard_tab_unselect)
        }
    }
}
