/*
 * Opens the program list sheet for the album currently loaded in `PlayerActivity` whenever the
 * bound view is clicked.
 */
package com.md.fm.feature.album.activity

import android.os.Bundle
import android.view.View
import com.md.fm.feature.album.fragment.AlbumProgramSheetFragment

internal class ProgramSheetClickListener(private val activity: PlayerActivity) : View.OnClickListener {
    override fun onClick(v: View) = with(activity) {
        openPlayListSheet(viewModel.albumId)
    }

    /**
     * The album id travels in the fragment's arguments under "album_id".
     */
    private fun openPlayListSheet(albumId: Int) {
        val sheet = AlbumProgramSheetFragment().apply {
            arguments = Bundle().apply {
                putInt("album_id", albumId)
            }
        }
        sheet.showSheet(activity.supportFragmentManager)
    }
}
