/*
 * Binds the album rows of a leaderboard and derives each row's rank from its adapter position. The
 * first three rows show a medal drawable from rankIcons, and later rows show the rank number
 * instead. Cover images are sized to the screen width and loaded through ImageLoader with the
 * fragment's activity.
 */
package com.md.fm.feature.discovery.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getScreenWidth
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.fragment.LeaderboardFragment
import com.md.fm.core.common.util.glide.ImageLoader

class LeaderboardListAdapter(val fragment: LeaderboardFragment) : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.leaderboard_recycle_item
) {
    val rankIcons = listOf(
        R.drawable.leaderboard_1,
        R.drawable.leaderboard_2,
        R.drawable.leaderboard_3,
    )

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as AlbumItemBean
        val position = getItemPosition(item)
        // Positions 0 to 2 pick a medal; from position 3 on, resource 0 clears the image and
        // tv_rank shows position plus one, so position 3 reads 4.
        val rankIcon = if (position < 3) rankIcons[position] else 0
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, item.recWords)
            .setText(R.id.tv_rank, "${position + 1}")
            .setText(R.id.tv_play_count, item.playCount)
            .setVisible(R.id.tv_rank, position >= 3)
            .setImageResource(R.id.iv_rank, rankIcon)
            .getView<ImageView>(R.id.iv_image)
            .apply {
                // Width is 80 units of a 375-unit-wide screen, so a 1080 px screen gives 1080 * 80
                // / 375 = 230 px after integer division.
                layoutParams.width = getScreenWidth() * 80 / 375
                ImageLoader.load(
                    activity = fragment.activity,
                    url = item.img,
                    imageView = this,
                    drawableRadius = 4,
                    imgRadius = 8.dpToPx()
                )
            }
    }
}
