/*
 * Handles taps on subscription list rows. In edit mode a tap toggles the row's selection.
 * Otherwise it opens the album detail or, for a non-zero album status, a bottom sheet instead.
 */
package com.md.fm.feature.album.activity

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.data.model.bean.MySubscribeAlbum
import com.md.fm.feature.album.R
import com.md.fm.feature.album.fragment.AlbumDisableFragment
import com.md.fm.core.common.route.openAlbumDetailWithView

class SubscribeItemClickListener(
    private val activity: SubscribeManageActivity
) : com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val album = activity.adapter.data[position] as MySubscribeAlbum
        if (activity.adapter.editMode) {
            // xor with 1 flips selectType between 0 and 1. The "select" payload refreshes only the
            // selection part of the row, and the view model is told of the same toggle.
            album.selectType = album.selectType xor 1
            activity.adapter.notifyItemChanged(position, "select")
            activity.viewModel.toggleSelection(album)
        } else {
            // Status 0 opens the detail with the row's iv_image as the shared element. Any other
            // status shows AlbumDisableFragment with the album id and status.
            if (album.albumStatus == 0) {
                val sharedElement = view.findViewById<View>(R.id.iv_image)
                activity.openAlbumDetailWithView(album.albumId, sharedElement, album.albumImg, album.albumName)
            } else {
                AlbumDisableFragment().apply {
                    arguments = Bundle().also {
                        it.putInt("key_album_id", album.albumId)
                        it.putInt("status", album.albumStatus)
                    }
                }.showSheet(activity.supportFragmentManager)
            }
        }
    }
}
