/*
 * Deletes the downloaded album at a fixed adapter position through the view model, then removes
 * that row from the list.
 */
package com.md.fm.feature.album.activity

import app.model.DownloadedAlbumInfoEntity

class DeleteItemAction(private val activity: DownloadManageActivity, private val position: Int) :
    () -> Unit {

    override fun invoke() {
        activity.viewModel.deleteAlbum((activity.mAdapter.data[position] as DownloadedAlbumInfoEntity))
        activity.mAdapter.removeAt(position)
    }

}
