/*
 * Updates the delete button's enabled state and count label, and the select-all checkbox, from the
 * current selection map.
 */
package com.md.fm.feature.album.activity

import com.md.fm.feature.album.R

class SelectionChangedListener(private val activity: DownloadDetailManageActivity) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val obj = p1 as HashMap<*, *>?

        val count = obj?.size ?: 0
        activity.contentBinding.tvDelete.isEnabled = count > 0
        activity.contentBinding.tvDelete.text =
            activity.resources.getString(
                R.string.delete_count,
                count
            )

        // Select-all is checked only when the selection size equals the row count and is above
        // zero, as with 3 of 3.
        activity.contentBinding.cbSelectAll.isChecked = obj!!.size == activity.mAdapter.data.size && obj.size > 0
    }

}
