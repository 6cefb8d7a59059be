/*
 * Opens the batch purchase bottom sheet on the host activity's fragment manager each time the view
 * is clicked.
 */
package com.md.fm.feature.album.activity

import android.view.View
import com.md.fm.feature.album.fragment.BatchPurchaseFragment

class BatchPurchaseClickListener2(private val activity: BatchPurchaseActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        BatchPurchaseFragment().showSheet(activity.supportFragmentManager)
    }
}
