package com.md.fm.feature.album.activity

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.md.fm.core.common.route.openPlayer
import com.md.fm.core.ui.activity.BaseVmActivity

/**
 * Merged lambda on one target.
 * As insets listener (BaseVmActivity not fitting system windows): tells the screen the status-bar height.
 * As item click listener (PurchasedAlbumDetailActivity): plays the clicked purchased program.
 */
class PurchasedDetailListener(private val target: Any) : OnApplyWindowInsetsListener, OnItemClickListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        (target as BaseVmActivity).onStatusBarVisibilityChanged(statusBar.top)
        // Insets are returned unconsumed so child views still receive them.
        return insets
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = target as PurchasedAlbumDetailActivity
        // position comes from this adapter's click, so it indexes mAdapter directly.
        val program = activity.mAdapter.getItem(position)
        val album = activity.viewModel.albumDetail.value
        // Album image and name are null until albumDetail has a value; the player is opened
        // anyway.
        openPlayer(activity, activity.albumId, program.id, program.name, album?.img, album?.name)
    }
}
