package com.md.fm.feature.account.fragment

import android.content.Intent
import com.md.fm.feature.album.fragment.AlbumProgramSheetFragment

/** Fills an Intent before it starts: kind 2 gives BatchDownloadActivity the album of the program sheet. */
class ChannelOrderHandler(private val target: Any, private val kind: Int) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // Every kind takes this branch, so target must be an AlbumProgramSheetFragment or the cast
        // throws.
        when (kind) {
            else -> {
                // With no album loaded the intent starts without these extras.
                val album = (target as AlbumProgramSheetFragment).viewModel.album.value ?: return
                intent.putExtra("album_id", album.id)
                intent.putExtra("album_name", album.name)
                intent.putExtra("album_img", album.img)
            }
        }
    }
}
