/*
 * Applies a refresh payload chosen by the index fixed at construction. Index 0 sets up
 * MainActivity's pager when the payload is true. Indices 1 and 2 replace the adapter lists of the
 * revoke-reason dialog and the report-album activity. Any other index pushes a fresh LoadState
 * onto HomeModularViewModel and ignores the payload.
 */
package com.norrodor.fm.ui

import com.md.fm.feature.account.dialog.SelectRevokeReasonDialog
import com.md.fm.feature.album.activity.ReportAlbumActivity
import com.md.fm.feature.discovery.viewmodel.HomeModularViewModel
import com.md.fm.core.ui.viewmodel.LoadState


class UiRefreshHandler(activity: Any, index:Int): (Any?) -> Unit {

    private val index: Int
    private val invoke: Any

    init {
        this.index = index
        this.invoke = activity
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> with(invoke as MainActivity) {
                if (p1 as Boolean) {
                    contentBinding.viewPager.apply {
                        // Up to four pages on each side of the current one are kept alive
                        // off-screen.
                        offscreenPageLimit = 4
                        // Swiping between pages is turned off.
                        isUserInputEnabled = false
                        // The adapter is created only once, so repeated true values do not rebuild
                        // the fragments; the navigation listener, however, is reassigned each
                        // time.
                        if (adapter !is MainFragmentAdapter) adapter = MainFragmentAdapter(getHostActivity())

                        contentBinding.bottomNavigation.onItemSelectedListener = (
                            MainTabSelectedListener(
                                this@with
                            )
                        )
                    }
                }
            }
            1 -> (invoke as SelectRevokeReasonDialog).mAdapter.setList(p1 as List<Nothing>?)
            2 -> (invoke as ReportAlbumActivity).mAdapter.setList(p1 as List<Nothing>?)
            else ->        //状态页处理
                (invoke as HomeModularViewModel).refreshEvent.value = LoadState(true, false, false)

        }
    }
}
