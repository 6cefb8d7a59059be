/*
 * One callback serves two screens, and mode picks which. Mode 0 re-sorts the download detail
 * program list and relabels its sort button. Any other mode removes albums from the subscription
 * management list and updates the count label. Each branch casts the activity and the argument, so
 * a mismatch with the mode throws ClassCastException.
 */
package com.md.fm.feature.album.activity

import com.md.fm.core.data.model.bean.MySubscribeAlbum
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.feature.album.R
import com.md.fm.feature.album.viewmodel.AscendingOrderComparator
import com.md.fm.feature.album.viewmodel.DescendingOrderComparator

class DownloadSortAndCountCallback(
    private val activity: BaseActivity,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a Boolean, where true means ascending order with the
                // positive-sequence label.
                activity as DownloadDetailActivity
                it as Boolean
                activity.contentBinding.f.text =
                    if (it) activity.getString(R.string.download_positive_sequence) else activity.getString(R.string.download_reverse_order)
                val old = activity.viewModel.mutablePrograms
                // A null or empty list is left as it is; otherwise a newly sorted copy replaces
                // the value.
                if (!old.value.isNullOrEmpty()) {
                    if (it) {
                        old.value = old.value?.sortedWith(AscendingOrderComparator())
                    } else {
                        old.value = old.value?.sortedWith(DescendingOrderComparator())
                    }
                }
            }

            else -> {
                activity as SubscribeManageActivity
                // Other modes expect a nullable list; each album is found in the adapter by
                // equality and removed, and albums not present are skipped.
                it as List<MySubscribeAlbum>?
                it?.forEach { album ->
                    val position = activity.mAdapter.data.indexOf(album)
                    if (position != -1) {
                        activity.mAdapter.removeAt(position)
                    }
                }
                // The count is read after the removals, so 5 items with 2 removed shows 3.
                activity.contentBinding.f.text = activity.resources.getString(R.string.program_count, activity.mAdapter.data.size)
            }
        }
    }
}
