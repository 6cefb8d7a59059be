/*
 * Handles a tap on a downloaded program in the download detail list. It reads the tapped entity
 * from the activity's program adapter and takes the cover and name from the view model, preferring
 * albumBean over album. It then opens the player, offers to delete an invalid download, or shows
 * the album-disabled sheet.
 */
package com.md.fm.feature.album.activity

import android.view.View
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.ui.ext.getStringById
import com.md.fm.core.ui.ext.showConfirmDialog
import com.md.fm.feature.album.R
import com.md.fm.feature.album.fragment.AlbumDisableFragment
import com.md.fm.core.common.route.openPlayer

class DownloadDetailItemClickListener(private val activity: DownloadDetailActivity) : OnItemClickListener {
    override fun onItemClick(p0: BaseQuickAdapter<*, *>, p1: View, p2: Int) {
        val item = activity.programAdapter.data[p2] as DownloadAlbumProgramEntity
        val albumBean = activity.viewModel.albumBean.value
        val album = activity.viewModel.album.value
        val albumImg = albumBean?.img ?: album?.img ?: ""
        val albumName = albumBean?.name ?: album?.name ?: ""
        // A null albumBean is treated like a normal album, so playback still depends only on
        // whether the download is valid.
        if (albumBean == null || albumBean.isNormal) {
            if (!activity.viewModel.downloadRepository.isProgramValid(item)) {
                // An invalid download is never played; the dialog gets DownloadDetailDeleteAction
                // for this item as its confirm action.
                showConfirmDialog(activity, getStringById(R.string.download_invalidate), DownloadDetailDeleteAction(activity, item), getStringById(R.string.cancel))
            } else {
                openPlayer(activity, activity.viewModel.albumId, item.id, item.name, albumImg, albumName)
            }
            return
        }

        // Reached only when albumBean exists and is not normal; its status is passed to the sheet
        // under the key "status".
        AlbumDisableFragment().also {
            it.arguments = bundleOf("key_album_id" to activity.viewModel.albumId, "status" to albumBean.status)
        }.showSheet(activity.supportFragmentManager)
    }
}
