/*
 * Shows album cards in a banner with title, play count, source, description and a play button
 * whose label, icon and spinner follow the player state for that album. A full bind goes through
 * bindData, which wires the click and then calls updatePlayState, which ends with updateLoading.
 * The public playbackState and loadingId fields are only read at bind or click time. They must be
 * set before a notify with the payload "update_play_state" or "update_loading", so that
 * onBindViewHolder refreshes just the button area.
 */
package com.md.fm.feature.album.adapter

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.ImageView
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.player.media.PlayerManager
import com.md.fm.core.ui.ext.getStringById
import com.md.fm.feature.album.R
import com.md.fm.feature.album.activity.RecommendClickHandler
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.utils.BannerUtils

class RecommendForYouDescAdapter(val playCallback: RecommendClickHandler) :
    BaseBannerAdapter<AlbumItemBean>() {
    /**
     * Read when binding and when clicking; null counts as not playing, with a position of 0.
     */
    var playbackState: PlaybackStateCompat? = null
    /**
     * The card whose bean.id equals this value shows the spinner instead of the state icon.
     */
    var loadingId = 0
    override fun bindData(holder: BaseViewHolder<AlbumItemBean>, bean: AlbumItemBean, position: Int, pageSize: Int) {
        holder.setText(R.id.tv_title, bean.name)
        holder.setText(R.id.tv_play_count, bean.playCount)
        holder.setText(R.id.tv_source, bean.source)
        holder.setText(R.id.tv_description, bean.content)
        holder.findViewById<View>(R.id.cl_playButton).setOnClickListener {
            // The lambda reads the field when the click happens, so the callback gets the latest
            // state, not the one from bind time.
            playCallback.onPlayClick(playbackState)
        }
        updatePlayState(holder, bean)

    }

    override fun getLayoutId(viewType: Int) = R.layout.item_recommend_for_you_desc


    fun updateLoading(holder: BaseViewHolder<AlbumItemBean>, bean: AlbumItemBean) {
        val showLoading = bean.id == loadingId
        LogUtils.debug("showLoading: $showLoading")
        holder.findViewById<View>(R.id.pb_loading)
            .setVisibility(if (showLoading) View.VISIBLE else View.GONE)
        holder.findViewById<View>(R.id.iv_play_state)
            .setVisibility(if (showLoading) View.INVISIBLE else View.VISIBLE)
    }

    fun updatePlayState(holder: BaseViewHolder<AlbumItemBean>, bean: AlbumItemBean) {
        val (playText, playIcon) = holder.run {
            if (PlayerManager.isCurrentAlbum(bean.id)) {
                // Buffering counts as playing, so the button offers pause while the stream fills.
                if (playbackState?.state == PlaybackStateCompat.STATE_PLAYING ||
                    playbackState?.state == PlaybackStateCompat.STATE_BUFFERING
                ) {
                    R.string.pause_play to R.drawable.ic_album_pause
                } else {
                    // For PLAYING it adds the elapsed time times the speed (10000 ms plus 2000 ms
                    // at speed 1.0 gives 12000 ms); for any other state it uses the stored
                    // position.
                    val currentPosition: Long = playbackState?.run {
                        if (state == PlaybackStateCompat.STATE_PLAYING) {
                            val lastUpdateTime: Long = lastPositionUpdateTime
                            val delta: Long = SystemClock.elapsedRealtime() - lastUpdateTime
                            val basePosition: Float = position.toFloat()
                            (basePosition + (delta * playbackSpeed)).toLong()
                        } else {
                            position
                        }
                    } ?: 0L
                    // Paused at 45000 ms gives "resume"; a stopped state at 0 or a null state
                    // gives "start".
                    if (currentPosition > 0)
                        R.string.resume_play to R.drawable.ic_album_play
                    else
                        R.string.start_play to R.drawable.ic_album_play
                }
            } else {
                // Albums that are not the current one always offer "start", whatever the player is
                // doing.
                R.string.start_play to R.drawable.ic_album_play
            }
        }
        holder.setText(R.id.tv_play_state, getStringById(playText))
        holder.findViewById<View>(R.id.iv_play_state).apply {
            if (this is ImageView) setImageResource(playIcon)
        }
        updateLoading(holder, bean)
    }


    override fun onBindViewHolder(
        holder: BaseViewHolder<AlbumItemBean>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Banner positions may run past the data size for looping, so they are mapped back to an
        // index into data.
        val realPosition = BannerUtils.getRealPosition(position, data.size)
        LogUtils.info("onBindViewHolder payloads: ${payloads}")
        when {
            // When both payloads arrive only this branch runs, which is enough because
            // updatePlayState also calls updateLoading.
            payloads.contains("update_play_state") -> {
                // 局部刷新样式
                updatePlayState(
                    holder,
                    data[realPosition]
                )
            }

            payloads.contains("update_loading") -> {
                updateLoading(holder, data[realPosition])
            }

            else -> {
                // 其他情况执行完整绑定
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }
}
