/*
 * Applies a state payload chosen by the index fixed at construction. Index 0 toggles the go-top
 * icon and label on MainActivity's first bottom-navigation item. Index 1 runs the held function
 * and ignores the payload. Index 2 applies a selected category to the revoke-reason dialog, and
 * any other index applies a selected position to the report-album activity; both refresh their
 * lists and update their save buttons.
 */
package com.norrodor.fm.ui

import com.md.fm.feature.account.databinding.DialogSelectRevokeReasonBinding
import com.md.fm.feature.account.dialog.SelectRevokeReasonDialog
import com.md.fm.feature.album.activity.ReportAlbumActivity
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.widget.BottomNavigationItemView

class UiStateHandler(activity: Any, index:Int): (Any?) -> Unit {

    private val index: Int
    private val invoke: Any

    init {
        this.index = index
        this.invoke = activity
    }

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val show = p1 as Boolean
                // The safe cast means nothing happens when the first child is not a
                // BottomNavigationItemView.
                val item = (invoke as MainActivity).contentBinding.bottomNavigation.getChildAt(0) as? BottomNavigationItemView
                item?.let {
                    val resId = R.drawable.ic_go_top
                    it.showGoTop(show, resId)
                    (invoke as MainActivity).contentBinding.bottomNavigation.updateLabel(it, show)
                }
            }
            1 ->
                with(invoke as () -> Unit) {
                    this@with.invoke()
                }
            2 ->
                with(invoke as SelectRevokeReasonDialog) {
                    with (binding as DialogSelectRevokeReasonBinding){
                        val category = p1 as Int
                        // A negative category means nothing is selected: -1 disables save, while 0
                        // or above enables it.
                        saveButton.isEnabled = category >= 0
                        mAdapter.selectedCategory = category
                        // The whole list is redrawn so that the previously selected row also loses
                        // its mark.
                        mAdapter.notifyDataSetChanged()
                    }
                }
            else ->
                with(invoke as ReportAlbumActivity) {
                    mAdapter.selectedIndex = p1 as Int
                    mAdapter.notifyDataSetChanged()
                    // Save is enabled for every index except -1.
                    contentBinding.btnSave.isEnabled = p1 != -1
                }
        }
    }
}
