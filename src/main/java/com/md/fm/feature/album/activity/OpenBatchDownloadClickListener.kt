/*
 * Opens BatchDownloadActivity from the detail screen after the dispatcher built with the activity
 * and case 1 has worked on the intent. If no activity can handle the intent, the error message is
 * logged rather than crashing.
 */
package com.md.fm.feature.album.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.feature.account.fragment.CaseDispatcher2

class OpenBatchDownloadClickListener(
    private val activity: DetailActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        val block = CaseDispatcher2(activity, 1)
        val intent = Intent(context, BatchDownloadActivity::class.java)
        // This must run before startActivity, because only what is on the intent at launch reaches
        // the new screen.
        block.invoke(intent)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.message?.let { LogUtils.error(it) }
        }
    }
}
