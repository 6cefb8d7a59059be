/*
 * Routes a Boolean result by kind. Kind 0 redraws a SettingActivity menu row, and any other kind
 * confirms a pending batch download on BatchDownloadActivity. A target of the wrong class fails
 * its cast with ClassCastException.
 */
package com.md.fm.feature.account.activity

import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.feature.album.activity.BatchDownloadActivity

class BatchDownloadCallback(val activity: BaseActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val activity = activity as SettingActivity
                val it = p1 as Boolean
                val g = activity.viewModel.setTrafficItemEnabled(it, false)
                // The value returned by setTrafficItemEnabled serves as the adapter position of
                // the row to redraw.
                activity.menuAdapter.notifyItemChanged(g)
            }

            else -> {
                val activity = activity as BatchDownloadActivity
                val it = p1 as Boolean
                if (it) {
                    val vm = activity.viewModel
                    vm.downloadPrograms(vm.pendingPrograms, true)
                    // The list is cleared only after the call has read it, so a second true result
                    // cannot download the same list again.
                    vm.pendingPrograms = null
                }
            }
        }
    }
}
