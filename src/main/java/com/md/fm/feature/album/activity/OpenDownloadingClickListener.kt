/*
 * Opens DownloadingActivity using the clicked view's context. If no activity resolves, the
 * exception message is logged rather than thrown.
 */
package com.md.fm.feature.album.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.md.fm.core.common.ext.LogUtils

class OpenDownloadingClickListener : View.OnClickListener {

    override fun onClick(view: View) {
        val context = view.context
        val intent = Intent(context, DownloadingActivity::class.java)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.message?.let { LogUtils.log(it) }
        }
    }
}
