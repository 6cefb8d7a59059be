/*
 * Opens PurchasedAlbumActivity from a ListeningFragment's context.
 */
package com.md.fm.feature.album.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.feature.album.activity.PurchasedAlbumActivity

/**
 * Reads the fragment's context on each call, not at construction.
 */
class OpenPurchasedAlbumAction(val fragment: ListeningFragment) : () -> Unit {

    override operator fun invoke() {
        // A detached fragment has a null context, so nothing happens; a missing activity is logged
        // only when its error carries a message.
        fragment.context?.let {
            // 创建Intent以启动PurchasedAlbumActivity
            val intent = Intent(it, PurchasedAlbumActivity::class.java)
            try {
                // 尝试启动PurchasedAlbumActivity
                it.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.message?.let { info ->
                    LogUtils.error(info)
                }
            }
        }
    }
}
